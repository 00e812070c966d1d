/*
 * A click listener bound to a TimePickerDialog. It sends the click to the dialog's close handler
 * for type 0 and to its confirm handler for any other type.
 */
package com.rallalor.business.bcommon.dialog;

import android.view.View;

public final class TimePickerClickListener implements View.OnClickListener {

    public final int type;

    public final TimePickerDialog dialog;

    public TimePickerClickListener(TimePickerDialog timePickerDialog, int type) {
        this.type = type;
        this.dialog = timePickerDialog;
    }

    @Override
    public final void onClick(View view) {
        int currentType = this.type;
        TimePickerDialog timePickerDialog = this.dialog;
        // Only 0 closes the dialog; because the default confirms, any unexpected code acts as a
        // confirm.
        switch (currentType) {
            case 0:
                TimePickerDialog.onCloseClick(timePickerDialog, view);
                break;
            default:
                TimePickerDialog.onConfirmClick(timePickerDialog, view);
                break;
        }
    }
}
