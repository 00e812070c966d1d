/*
 * Routes clicks to LocationSearchActivity. $actionId 0 calls onCitySelectorClick$lambda$1, and
 * every other id calls onSearchCompleted$lambda$7$lambda$6; each receives host and the clicked
 * view.
 */
package com.rallalor.business.cmpublish.view;

import android.view.View;

public final class LocationSearchClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so the same listener always takes the same branch.
     */
    public final int $actionId;
    public final LocationSearchActivity host;

    public LocationSearchClickListener(LocationSearchActivity host, int actionId) {
        this.$actionId = actionId;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$actionId) {
            case 0:
                LocationSearchActivity.onCitySelectorClick$lambda$1(this.host, view);
                return;
            default:
                LocationSearchActivity.onSearchCompleted$lambda$7$lambda$6(this.host, view);
                return;
        }
    }
}
