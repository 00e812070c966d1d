/*
 * A two-argument callback that forwards a picker's Integer position and String value to
 * TimePickerDialog. Type 0 sends it as a year selection, and any other type as a month selection.
 */
package com.rallalor.business.bcommon.dialog;

import kotlin.jvm.functions.Function2;

public final class TimePickerCallback implements Function2 {

    public final int type;

    public final TimePickerDialog dialog;

    public TimePickerCallback(TimePickerDialog timePickerDialog, int type) {
        this.type = type;
        this.dialog = timePickerDialog;
    }

    @Override
    public final Object invoke(Object position, Object value) {
        int currentType = this.type;
        // Unboxing here throws NullPointerException on a null position before either handler runs.
        int index = ((Integer) position).intValue();
        String text = (String) value;
        switch (currentType) {
            case 0:
                return TimePickerDialog.onYearSelected(this.dialog, index, text);
            default:
                return TimePickerDialog.onMonthSelected(this.dialog, index, text);
        }
    }
}
