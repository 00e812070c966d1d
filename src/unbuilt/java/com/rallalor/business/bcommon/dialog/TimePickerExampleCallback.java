/*
 * A two-argument callback that unboxes two Integer values and passes them with the stored Context
 * to TimePickerDialogExample. The type code decides whether they are handled as a single time, a
 * start time or an end time.
 */
package com.rallalor.business.bcommon.dialog;

import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class TimePickerExampleCallback implements Function2 {

    public final int type;

    public final Context context;

    public TimePickerExampleCallback(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int currentType = this.type;
        // Both arguments are unboxed before the switch, so a null in either one throws
        // NullPointerException whatever the type.
        int firstValue = ((Integer) first).intValue();
        int secondValue = ((Integer) second).intValue();
        // 0 is a single time, 1 is a start time, and 2 or any other value is an end time.
        switch (currentType) {
            case 0:
                return TimePickerDialogExample.onTimeSelected(this.context, firstValue, secondValue);
            case 1:
                return TimePickerDialogExample.onStartTimeSelected(this.context, firstValue, secondValue);
            default:
                return TimePickerDialogExample.onEndTimeSelected(this.context, firstValue, secondValue);
        }
    }
}
