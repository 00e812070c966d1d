/*
 * Forwards an address search result to MerchantLocationSearchViewModel, sending it to the loaded
 * or the failed handler according to the selector given at construction.
 */
package com.rallalor.business.cmpublish.viewmodel;

import functions.UnaryFunction;

import com.rallalor.network.model.State;

import java.util.List;

public final class MerchantLocationSearchDispatcher implements UnaryFunction {
    public final int selector;
    public final MerchantLocationSearchViewModel viewModel;

    public MerchantLocationSearchDispatcher(MerchantLocationSearchViewModel merchantLocationSearchViewModel, int selector) {
        this.selector = selector;
        this.viewModel = merchantLocationSearchViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // Selector 0 expects a List. Any other value expects a State, and a mismatched argument
        // throws ClassCastException.
        switch (this.selector) {
            case 0:
                return MerchantLocationSearchViewModel.onAddressListLoaded(this.viewModel, (List) object);
            default:
                return MerchantLocationSearchViewModel.onLoadAddressFailed(this.viewModel, (State) object);
        }
    }
}
