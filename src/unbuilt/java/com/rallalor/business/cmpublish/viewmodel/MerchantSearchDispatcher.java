/*
 * Forwards a shop list page or a load failure to MerchantSearchViewModel, choosing the handler by
 * the selector stored at construction.
 */
package com.rallalor.business.cmpublish.viewmodel;

import functions.UnaryFunction;

import com.rallalor.business.cmpublish.model.ShopListPager;
import com.rallalor.network.model.State;

public final class MerchantSearchDispatcher implements UnaryFunction {
    public final int selector;
    public final MerchantSearchViewModel viewModel;

    public MerchantSearchDispatcher(MerchantSearchViewModel merchantSearchViewModel, int selector) {
        this.selector = selector;
        this.viewModel = merchantSearchViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // 0 means a ShopListPager arrived. Every other selector sends a State to the failure
        // handler, and its return value is passed back unchanged.
        switch (this.selector) {
            case 0:
                return MerchantSearchViewModel.onShopListLoaded(this.viewModel, (ShopListPager) object);
            default:
                return MerchantSearchViewModel.onLoadShopListFailed(this.viewModel, (State) object);
        }
    }
}
