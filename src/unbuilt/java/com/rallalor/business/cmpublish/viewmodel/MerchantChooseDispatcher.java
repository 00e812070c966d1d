/*
 * Routes one callback argument to a static handler of MerchantChooseViewModel, picking the handler
 * by the selector fixed at construction. Instances serve as single-argument callbacks for group,
 * list and product results and their failures.
 */
package com.rallalor.business.cmpublish.viewmodel;

import functions.UnaryFunction;

import com.rallalor.business.cmpublish.model.GroupRes;
import com.rallalor.business.cmpublish.model.ProductRes;
import com.rallalor.network.model.State;

import java.util.List;

public final class MerchantChooseDispatcher implements UnaryFunction {
    public final int selector;
    public final MerchantChooseViewModel viewModel;

    public MerchantChooseDispatcher(MerchantChooseViewModel merchantChooseViewModel, int selector) {
        this.selector = selector;
        this.viewModel = merchantChooseViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // Selectors 0 to 3 pick a handler. Any other value, such as 4 or -1, falls to the product
        // failure handler, so the argument must then be a State or the cast throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return MerchantChooseViewModel.onGroupLoaded(this.viewModel, (GroupRes) object);
            case 1:
                return MerchantChooseViewModel.onGroupFailed(this.viewModel, (State) object);
            case 2:
                return MerchantChooseViewModel.onListLoaded(this.viewModel, (List) object);
            case 3:
                return MerchantChooseViewModel.onProductLoaded(this.viewModel, (ProductRes) object);
            default:
                return MerchantChooseViewModel.onProductFailed(this.viewModel, (State) object);
        }
    }
}
