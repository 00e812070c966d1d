/*
 * Routes shop list, shop search and city list outcomes to ProductPlaceViewModel. Each outcome has
 * a success selector followed by an error selector, running 0 through 4, with the default as the
 * city list error.
 */
package com.rallalor.business.cmpublish.viewmodel;

import functions.UnaryFunction;

import com.rallalor.business.cmpublish.model.ShopListPager;
import com.rallalor.network.model.State;

import java.util.List;

public final class ProductPlaceDispatcher implements UnaryFunction {
    public final int selector;
    public final ProductPlaceViewModel viewModel;

    public ProductPlaceDispatcher(ProductPlaceViewModel productPlaceViewModel, int selector) {
        this.selector = selector;
        this.viewModel = productPlaceViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // Even selectors 0, 2 and 4 expect data, while odd selectors 1 and 3 expect a State. Any
        // value past 4, or below 0, also takes the city list error path with a State.
        switch (this.selector) {
            case 0:
                return ProductPlaceViewModel.onShopListReceived(this.viewModel, (ShopListPager) object);
            case 1:
                return ProductPlaceViewModel.onShopListError(this.viewModel, (State) object);
            case 2:
                return ProductPlaceViewModel.onShopListSearchReceived(this.viewModel, (ShopListPager) object);
            case 3:
                return ProductPlaceViewModel.onShopListSearchError(this.viewModel, (State) object);
            case 4:
                return ProductPlaceViewModel.onCityListReceived(this.viewModel, (List) object);
            default:
                return ProductPlaceViewModel.onCityListError(this.viewModel, (State) object);
        }
    }
}
