/*
 * A click listener that carries two flags, a DateRangePickerDialog, a value TextView and an anchor
 * View. On a click it passes them, together with the clicked view, to one of two static handlers
 * on the dialog. The type code fixed at construction picks the handler, so one class backs both
 * the increment and the decrement clicks.
 */
package com.rallalor.business.bcommon.dialog;

import android.view.View;
import android.widget.TextView;

public final class DateRangeClickListener implements View.OnClickListener {

    public final int type;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final DateRangePickerDialog dialog;

    public final TextView valueView;

    public final View anchorView;

    public DateRangeClickListener(boolean firstFlag, boolean secondFlag, DateRangePickerDialog dateRangePickerDialog, TextView textView, View view, int type) {
        this.type = type;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.dialog = dateRangePickerDialog;
        this.valueView = textView;
        this.anchorView = view;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied to locals and passed on unchanged; how the flags are used is
        // decided inside the dialog's handlers.
        int currentType = this.type;
        boolean first = this.firstFlag;
        boolean second = this.secondFlag;
        DateRangePickerDialog dateRangePickerDialog = this.dialog;
        TextView textView = this.valueView;
        View anchor = this.anchorView;
        // Type 0 goes to the increment handler, and any other value goes to decrement.
        switch (currentType) {
            case 0:
                DateRangePickerDialog.onIncrementClicked(first, second, dateRangePickerDialog, textView, anchor, view);
                break;
            default:
                DateRangePickerDialog.onDecrementClicked(first, second, dateRangePickerDialog, textView, anchor, view);
                break;
        }
    }
}
