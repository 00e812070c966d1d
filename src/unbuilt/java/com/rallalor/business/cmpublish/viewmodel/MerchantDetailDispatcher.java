/*
 * Uses the same routing scheme for MerchantDetailViewModel, but the selector order differs:
 * product results take 0 and 1, the list takes 2, and group results take 3 and the default.
 */
package com.rallalor.business.cmpublish.viewmodel;

import functions.UnaryFunction;

import com.rallalor.business.cmpublish.model.GroupRes;
import com.rallalor.business.cmpublish.model.ProductRes;
import com.rallalor.network.model.State;

import java.util.List;

public final class MerchantDetailDispatcher implements UnaryFunction {
    public final int selector;
    public final MerchantDetailViewModel viewModel;

    public MerchantDetailDispatcher(MerchantDetailViewModel merchantDetailViewModel, int selector) {
        this.selector = selector;
        this.viewModel = merchantDetailViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // Each branch casts the argument to the type its handler takes. A selector of 2 with a
        // ProductRes argument, for example, fails at the List cast before any handler runs.
        switch (this.selector) {
            case 0:
                return MerchantDetailViewModel.onProductLoaded(this.viewModel, (ProductRes) object);
            case 1:
                return MerchantDetailViewModel.onProductFailed(this.viewModel, (State) object);
            case 2:
                return MerchantDetailViewModel.onListLoaded(this.viewModel, (List) object);
            case 3:
                return MerchantDetailViewModel.onGroupLoaded(this.viewModel, (GroupRes) object);
            default:
                return MerchantDetailViewModel.onGroupFailed(this.viewModel, (State) object);
        }
    }
}
