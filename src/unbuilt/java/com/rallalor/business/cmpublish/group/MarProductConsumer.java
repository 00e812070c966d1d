/*
 * Lets one class serve as each of MarProductActivity's single-argument callbacks. The id chosen at
 * construction decides which static method on the activity receives the value, and that method's
 * return value is passed back to the caller.
 */
package com.rallalor.business.cmpublish.group;

import B6.l_2;

import com.rallalor.business.cmpublish.model.CityInfo;
import com.rallalor.business.cmpublish.model.MerchantItem;

import java.util.List;

// Dispatches to one of the activity's single-argument lambda bodies by id.
public final class MarProductConsumer implements l_2 {
    public final int id;
    public final MarProductActivity activity;

    public MarProductConsumer(MarProductActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Each branch casts the value to the type its handler expects: ids 0 and 1 take a List, 2
        // and 3 a Boolean, 4 a String, 5 a MerchantItem and any other id a CityInfo.
        switch (id) {
            case 0:
                return MarProductActivity.onListLoaded(activity, (List) value);
            case 1:
                return MarProductActivity.onListUpdated(activity, (List) value);
            case 2:
                return MarProductActivity.onLoadingStateChanged(activity, (Boolean) value);
            case 3:
                return MarProductActivity.onRefreshStateChanged(activity, (Boolean) value);
            case 4:
                return MarProductActivity.onMessageReceived(activity, (String) value);
            case 5:
                return MarProductActivity.onMerchantSelected(activity, (MerchantItem) value);
            default:
                return MarProductActivity.onCitySelected(activity, (CityInfo) value);
        }
    }
}
