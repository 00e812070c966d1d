/*
 * A focus listener that pairs a YearMouthDayPickerDialog with an EditText. Each focus change is
 * forwarded, with the view and the gained-or-lost flag, to the dialog's start-time or end-time
 * handler, chosen by the type code.
 */
package com.rallalor.business.bcommon.dialog;

import android.view.View;
import android.widget.EditText;

public final class YearMonthDayFocusListener implements View.OnFocusChangeListener {

    public final int type;

    public final YearMouthDayPickerDialog dialog;

    public final EditText editText;

    public YearMonthDayFocusListener(YearMouthDayPickerDialog yearMouthDayPickerDialog, EditText editText, int type) {
        this.type = type;
        this.dialog = yearMouthDayPickerDialog;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int currentType = this.type;
        YearMouthDayPickerDialog yearMouthDayPickerDialog = this.dialog;
        EditText input = this.editText;
        // Type 0 is the start-time field, and any other value is treated as the end-time field.
        // hasFocus is passed through unchanged, so the handler is called on both focus gain and
        // focus loss.
        switch (currentType) {
            case 0:
                YearMouthDayPickerDialog.onStartTimeFocusChanged(yearMouthDayPickerDialog, input, view, hasFocus);
                break;
            default:
                YearMouthDayPickerDialog.onEndTimeFocusChanged(yearMouthDayPickerDialog, input, view, hasFocus);
                break;
        }
    }
}
