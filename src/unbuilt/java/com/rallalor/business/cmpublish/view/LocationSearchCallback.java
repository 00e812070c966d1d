/*
 * Dispatches invoke(Object) to one of four static LocationSearchActivity methods chosen by
 * $actionId. The argument is cast to the type that method expects, and the method's result is
 * returned.
 */
package com.rallalor.business.cmpublish.view;

import com.rallalor.business.cmpublish.model.LocationItem;

import java.util.List;

public final class LocationSearchCallback implements B6.l_2 {
    public final int $actionId;
    public final LocationSearchActivity host;

    public LocationSearchCallback(LocationSearchActivity host, int actionId) {
        this.$actionId = actionId;
        this.host = host;
    }

    @Override // B6.l_2
    public final Object invoke(Object p0) {
        switch (this.$actionId) {
            case 0:
                return LocationSearchActivity.updateControllerLocations$lambda$3(this.host, (List) p0);
            case 1:
                return LocationSearchActivity.updateControllerCity$lambda$4(this.host, (String) p0);
            case 2:
                return LocationSearchActivity.updateControllerClearBtn$lambda$5(this.host, (Boolean) p0);
            default:
                return LocationSearchActivity.onLocationSelected$lambda$8(this.host, (LocationItem) p0);
        }
    }
}
