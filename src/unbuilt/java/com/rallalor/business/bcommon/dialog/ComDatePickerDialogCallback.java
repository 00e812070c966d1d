/*
 * A two-argument callback that forwards a picker selection, an Integer position and a String
 * value, to ComDatePickerDialog. The type code decides whether it is handled as a year or a month
 * selection.
 */
package com.rallalor.business.bcommon.dialog;

import kotlin.jvm.functions.Function2;

public final class ComDatePickerDialogCallback implements Function2 {

    public final int type;

    public final ComDatePickerDialog dialog;

    public ComDatePickerDialogCallback(ComDatePickerDialog comDatePickerDialog, int type) {
        this.type = type;
        this.dialog = comDatePickerDialog;
    }

    @Override
    public final Object invoke(Object position, Object value) {
        int currentType = this.type;
        // Unboxing assumes a non-null Integer, so a null position throws NullPointerException.
        int index = ((Integer) position).intValue();
        String text = (String) value;
        // Only 0 means year; any other type is handled as a month.
        switch (currentType) {
            case 0:
                return ComDatePickerDialog.onYearSelected(this.dialog, index, text);
            default:
                return ComDatePickerDialog.onMonthSelected(this.dialog, index, text);
        }
    }
}
