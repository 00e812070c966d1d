/*
 * Adapts three LocationFragment handlers to Function1. The kind chosen at construction decides
 * which handler receives the cast argument, and that handler's result is returned from invoke.
 */
package com.rallalor.business.cmpublish.view.fragment;

import functions.Function1;

import com.rallalor.business.cmpublish.model.MerchantAddressItem;

import java.util.List;

public final class LocationCallback implements Function1 {
    // Selects which fragment handler this callback forwards to
    public final int kind;
    public final LocationFragment fragment;

    public LocationCallback(LocationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        // kind 0 expects a List and kind 1 a Boolean; any other kind, negative ones included, is
        // routed to the MerchantAddressItem handler.
        switch (this.kind) {
            case 0:
                return LocationFragment.handleAddressList(this.fragment, (List) obj);
            case 1:
                return LocationFragment.handleFlag(this.fragment, (Boolean) obj);
            default:
                return LocationFragment.handleAddressItem(this.fragment, (MerchantAddressItem) obj);
        }
    }
}
