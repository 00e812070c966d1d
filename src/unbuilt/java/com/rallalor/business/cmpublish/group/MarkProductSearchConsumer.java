/*
 * Serves as each of MarkProductSearchActivity's single-argument callbacks. It passes the value to
 * the static method chosen by the construction-time id and returns that method's result.
 */
package com.rallalor.business.cmpublish.group;

import B6.l_2;

import com.rallalor.business.cmpublish.model.CityInfo;

import java.util.List;

// Dispatches to one of the activity's single-argument lambda bodies by id.
public final class MarkProductSearchConsumer implements l_2 {
    public final int id;
    public final MarkProductSearchActivity activity;

    public MarkProductSearchConsumer(MarkProductSearchActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is cast per branch: id 0 expects a List, ids 1 and 2 a Boolean and any other
        // id a CityInfo. A value of another type throws ClassCastException.
        switch (id) {
            case 0:
                return MarkProductSearchActivity.onMerchantsFiltered(activity, (List) value);
            case 1:
                return MarkProductSearchActivity.onLoadingStateChanged(activity, (Boolean) value);
            case 2:
                return MarkProductSearchActivity.onEmptyStateChanged(activity, (Boolean) value);
            default:
                return MarkProductSearchActivity.onCitySelected(activity, (CityInfo) value);
        }
    }
}
