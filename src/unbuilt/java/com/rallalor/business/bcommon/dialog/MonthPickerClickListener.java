/*
 * A click listener for MonthPickerDialog controls. It stores the dialog and a content view and, on
 * a click, passes both with the clicked view to the handler for year up, year down, month up,
 * month down or reset. The type code fixed at construction selects the handler.
 */
package com.rallalor.business.bcommon.dialog;

import android.view.View;

public final class MonthPickerClickListener implements View.OnClickListener {

    public final int type;

    public final MonthPickerDialog dialog;

    public final View contentView;

    public MonthPickerClickListener(MonthPickerDialog monthPickerDialog, View view, int type) {
        this.type = type;
        this.dialog = monthPickerDialog;
        this.contentView = view;
    }

    @Override
    public final void onClick(View view) {
        int currentType = this.type;
        MonthPickerDialog monthPickerDialog = this.dialog;
        View content = this.contentView;
        // Codes 0 to 3 are the four stepping buttons. Code 4 and every other value, including
        // negatives, reach the reset handler, so an unexpected code resets the picker instead of
        // failing.
        switch (currentType) {
            case 0:
                MonthPickerDialog.onYearUpClick(monthPickerDialog, content, view);
                break;
            case 1:
                MonthPickerDialog.onYearDownClick(monthPickerDialog, content, view);
                break;
            case 2:
                MonthPickerDialog.onMonthUpClick(monthPickerDialog, content, view);
                break;
            case 3:
                MonthPickerDialog.onMonthDownClick(monthPickerDialog, content, view);
                break;
            default:
                MonthPickerDialog.onResetClick(monthPickerDialog, content, view);
                break;
        }
    }
}
