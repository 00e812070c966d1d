/*
 * Forwards a NumberPicker value change to one of TimeFilterDialog's static handlers, chosen by
 * mode: 0 for year, 1 for month, any other value for day. Each call passes the dialog, the picker
 * and both the previous and current values unchanged.
 */
package com.rallalor.business.statistics.dialog;

import com.shawnlin.numberpicker.NumberPicker;

public final class TimePickerValueListener implements NumberPicker.OnValueChangeListener {
    public final TimeFilterDialog dialog;
    public final int mode;
    public TimePickerValueListener(TimeFilterDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }
    @Override
    public final void onValueChange(NumberPicker np, int prev, int cur) {
        switch (mode) {
            case 0: {
                TimeFilterDialog.onYearChanged(dialog, np, prev, cur);
                return;
            }
            case 1: {
                TimeFilterDialog.onMonthChanged(dialog, np, prev, cur);
                return;
            }
            // For example, mode 2 or -1 both reach onDayChanged.
            default: {
                TimeFilterDialog.onDayChanged(dialog, np, prev, cur);
                return;
            }
        }
    }
}
