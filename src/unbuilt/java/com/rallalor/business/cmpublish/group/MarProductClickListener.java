/*
 * Routes clicks from several views of MarProductActivity through one listener class. Each instance
 * is built with the activity and a fixed id, and onClick passes the clicked view to the matching
 * static handler on that activity.
 */
package com.rallalor.business.cmpublish.group;

import android.view.View;

// Dispatches to one of the activity's click handlers by id.
public final class MarProductClickListener implements View.OnClickListener {
    public final int id;
    public final MarProductActivity activity;

    public MarProductClickListener(MarProductActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 4 map to the back, search, city, confirm and clear handlers. Every other id,
        // not only 5, falls through to the merchant handler.
        switch (id) {
            case 0:
                MarProductActivity.onBackClicked(activity, view);
                return;
            case 1:
                MarProductActivity.onSearchClicked(activity, view);
                return;
            case 2:
                MarProductActivity.onCityClicked(activity, view);
                return;
            case 3:
                MarProductActivity.onConfirmClicked(activity, view);
                return;
            case 4:
                MarProductActivity.onClearClicked(activity, view);
                return;
            default:
                MarProductActivity.onMerchantClicked(activity, view);
                return;
        }
    }
}
