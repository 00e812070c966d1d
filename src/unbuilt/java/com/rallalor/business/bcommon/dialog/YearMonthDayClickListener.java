/*
 * A click listener tied to a YearMouthDayPickerDialog. It sends the clicked view to the dialog's
 * cancel handler for type 0 and to its confirm handler for any other type.
 */
package com.rallalor.business.bcommon.dialog;

import android.view.View;

public final class YearMonthDayClickListener implements View.OnClickListener {

    public final int type;

    public final YearMouthDayPickerDialog dialog;

    public YearMonthDayClickListener(YearMouthDayPickerDialog yearMouthDayPickerDialog, int type) {
        this.type = type;
        this.dialog = yearMouthDayPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        int currentType = this.type;
        YearMouthDayPickerDialog yearMouthDayPickerDialog = this.dialog;
        // Because confirm is the default, codes other than 0 and 1 also confirm instead of being
        // ignored.
        switch (currentType) {
            case 0:
                YearMouthDayPickerDialog.onCancelClick(yearMouthDayPickerDialog, view);
                break;
            default:
                YearMouthDayPickerDialog.onConfirmClick(yearMouthDayPickerDialog, view);
                break;
        }
    }
}
