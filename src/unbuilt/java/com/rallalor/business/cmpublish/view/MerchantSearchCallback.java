/*
 * Funnels four MerchantSearchActivity callbacks through one invoke(Object). $actionId chooses the
 * static method, and the argument is cast to List, Boolean, String or CityInfo to match. The
 * method's return value comes back to the caller.
 */
package com.rallalor.business.cmpublish.view;

import com.rallalor.business.cmpublish.model.CityInfo;

import java.util.List;

public final class MerchantSearchCallback implements B6.l_2 {
    public final int $actionId;
    public final MerchantSearchActivity host;

    public MerchantSearchCallback(MerchantSearchActivity host, int actionId) {
        this.$actionId = actionId;
        this.host = host;
    }

    @Override // B6.l_2
    public final Object invoke(Object p0) {
        switch (this.$actionId) {
            case 0:
                return MerchantSearchActivity.onAreaListChanged$lambda$4(this.host, (List) p0);
            case 1:
                return MerchantSearchActivity.onSearchingChanged$lambda$5(this.host, (Boolean) p0);
            case 2:
                return MerchantSearchActivity.onCityNameChanged$lambda$6(this.host, (String) p0);
            // Ids outside 0 to 2 all come here, so the argument must then be a CityInfo.
            default:
                return MerchantSearchActivity.onCitySelected$lambda$7(this.host, (CityInfo) p0);
        }
    }
}
