/*
 * Turns a city list result or its failure into a call on MerchantViewModel, choosing the handler
 * by the stored selector.
 */
package com.rallalor.business.cmpublish.viewmodel;

import functions.UnaryFunction;

import com.rallalor.network.model.State;

import java.util.List;

public final class MerchantDispatcher implements UnaryFunction {
    public final int selector;
    public final MerchantViewModel viewModel;

    public MerchantDispatcher(MerchantViewModel merchantViewModel, int selector) {
        this.selector = selector;
        this.viewModel = merchantViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // Only 0 reaches the city list handler; every other selector is treated as the failure
        // path and needs a State argument.
        switch (this.selector) {
            case 0:
                return MerchantViewModel.onCityListLoaded(this.viewModel, (List) object);
            default:
                return MerchantViewModel.onInitCityListFailed(this.viewModel, (State) object);
        }
    }
}
