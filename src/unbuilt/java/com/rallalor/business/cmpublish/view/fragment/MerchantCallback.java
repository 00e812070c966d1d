/*
 * Adapts three MerchantFragment handlers to Function1. The kind fixed at construction picks the
 * handler, the argument is cast to its type, and the handler's result is passed back.
 */
package com.rallalor.business.cmpublish.view.fragment;

import functions.Function1;

import com.rallalor.business.cmpublish.model.MerchantItem;

import java.util.List;

public final class MerchantCallback implements Function1 {
    // Selects which fragment handler this callback forwards to
    public final int kind;
    public final MerchantFragment fragment;

    public MerchantCallback(MerchantFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Here kind 0 takes a single MerchantItem and kind 1 the List; every other kind reaches
        // the Boolean handler.
        switch (this.kind) {
            case 0:
                return MerchantFragment.handleMerchantItem(this.fragment, (MerchantItem) obj);
            case 1:
                return MerchantFragment.handleMerchantList(this.fragment, (List) obj);
            default:
                return MerchantFragment.handleFlag(this.fragment, (Boolean) obj);
        }
    }
}
