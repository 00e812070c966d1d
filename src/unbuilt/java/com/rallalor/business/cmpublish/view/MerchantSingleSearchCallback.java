/*
 * Single invoke(Object) entry for four MerchantSingleSearchActivity callbacks. $actionId, set at
 * construction, selects onCityListChanged$lambda$3, onSearchingChanged$lambda$4,
 * onCityNameChanged$lambda$5 or, for any other id, onCitySelected$lambda$6. The chosen method's
 * return value is returned.
 */
package com.rallalor.business.cmpublish.view;

import com.rallalor.business.cmpublish.model.CityInfo;

import java.util.List;

public final class MerchantSingleSearchCallback implements B6.l_2 {
    public final int $actionId;
    public final MerchantSingleSearchActivity host;

    public MerchantSingleSearchCallback(MerchantSingleSearchActivity activity, int actionId) {
        this.$actionId = actionId;
        this.host = activity;
    }

    @Override // B6.l_2
    public final Object invoke(Object p0) {
        // The argument is cast to List, Boolean, String or CityInfo depending on the branch.
        // Passing the wrong kind throws ClassCastException before host is touched.
        switch (this.$actionId) {
            case 0:
                return MerchantSingleSearchActivity.onCityListChanged$lambda$3(this.host, (List) p0);
            case 1:
                return MerchantSingleSearchActivity.onSearchingChanged$lambda$4(this.host, (Boolean) p0);
            case 2:
                return MerchantSingleSearchActivity.onCityNameChanged$lambda$5(this.host, (String) p0);
            default:
                return MerchantSingleSearchActivity.onCitySelected$lambda$6(this.host, (CityInfo) p0);
        }
    }
}
