/*
 * Gives MarkProductSearchActivity one click listener class for several views. The id fixed at
 * construction picks which static handler on the activity receives the click and the clicked view.
 */
package com.rallalor.business.cmpublish.group;

import android.view.View;

// Dispatches to one of the activity's click handlers by id.
public final class MarkProductSearchClickListener implements View.OnClickListener {
    public final int id;
    public final MarkProductSearchActivity activity;

    public MarkProductSearchClickListener(MarkProductSearchActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0, 1 and 2 go to the back, search and city handlers. Any other id reaches the clear
        // handler.
        switch (id) {
            case 0:
                MarkProductSearchActivity.onBackClicked(activity, view);
                return;
            case 1:
                MarkProductSearchActivity.onSearchClicked(activity, view);
                return;
            case 2:
                MarkProductSearchActivity.onCityClicked(activity, view);
                return;
            default:
                MarkProductSearchActivity.onClearClicked(activity, view);
                return;
        }
    }
}
