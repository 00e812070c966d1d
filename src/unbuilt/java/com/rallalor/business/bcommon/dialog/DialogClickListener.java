/*
 * A shared click listener for confirm and reset actions across ComDatePickerDialog,
 * DateRangePickerDialog and MonthPickerDialog. It stores an untyped owner and argument. The type
 * code decides how both are cast and which static handler receives them along with the clicked
 * view.
 */
package com.rallalor.business.bcommon.dialog;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final int type;

    public final Object owner;

    public final Object argument;

    public DialogClickListener(int type, Object owner, Object argument) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int currentType = this.type;
        Object target = this.owner;
        Object extra = this.argument;
        // The casts must match the type: 0 and 2 expect a z4.i argument and 1 expects a View. The
        // owner must be the matching dialog class, or a ClassCastException is thrown on click.
        // Every value above 2 goes to MonthPickerDialog.
        switch (currentType) {
            case 0:
                ComDatePickerDialog.onConfirmClicked((ComDatePickerDialog) target, (z4.i) extra, view);
                break;
            case 1:
                DateRangePickerDialog.onResetClicked((DateRangePickerDialog) target, (View) extra, view);
                break;
            case 2:
                DateRangePickerDialog.onConfirmClicked((DateRangePickerDialog) target, (z4.i) extra, view);
                break;
            default:
                MonthPickerDialog.onConfirmClick((MonthPickerDialog) target, (z4.i) extra, view);
                break;
        }
    }
}
