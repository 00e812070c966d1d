/*
 * Routes a DatePickerDialog date selection to CustomTimePickerDialog: action 0 treats the pick as
 * the start date, and any other value treats it as the end date.
 */
package com.rallalor.business.statistics.center.model.widget;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class TimePickerDateListener implements DatePickerDialog.OnDateSetListener {
    public final int action;
    public final CustomTimePickerDialog dialog;

    public TimePickerDateListener(CustomTimePickerDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // year, month and dayOfMonth are forwarded unchanged, so month stays zero-based as
        // DatePicker reports it.
        switch (this.action) {
            case 0:
                CustomTimePickerDialog.onStartDateSet(this.dialog, datePicker, year, month, dayOfMonth);
                return;
            default:
                CustomTimePickerDialog.onEndDateSet(this.dialog, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
