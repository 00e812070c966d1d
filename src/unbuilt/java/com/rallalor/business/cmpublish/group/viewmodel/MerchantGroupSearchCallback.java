/*
 * Routes one callback value to one of four static MerchantGroupSearchViewModel handlers, picked by
 * the index fixed at construction. A single class therefore serves city-list and shop-list success
 * and error callbacks, and the index decides both the handler and the cast.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import functions.Function1;

import com.rallalor.business.cmpublish.model.ShopListPager;
import com.rallalor.network.model.State;

import java.util.List;

public final class MerchantGroupSearchCallback implements Function1 {
    public MerchantGroupSearchCallback(MerchantGroupSearchViewModel viewModel, int i) {
        this.caseIndex = i;
        this.viewModel = viewModel;
    }

    // caseIndex selects which view model handler receives the value
    @Override
    public final Object invoke(Object obj) {
        MerchantGroupSearchViewModel viewModel = this.viewModel;
        switch (this.caseIndex) {
            // The raw List cast does not check element types, so a mismatch inside the list only
            // shows up later in the handler.
            case 0: return MerchantGroupSearchViewModel.onCityListReceived(viewModel, (List) obj);
            case 1: return MerchantGroupSearchViewModel.onCityListError(viewModel, (State) obj);
            case 2: return MerchantGroupSearchViewModel.onShopListReceived(viewModel, (ShopListPager) obj);
            // Every index other than 0, 1 or 2 lands here, so for example 3 or -1 both reach
            // onShopListError. The State cast throws if the value has another type.
            default: {
                return MerchantGroupSearchViewModel.onShopListError(viewModel, (State) obj);
            }
        }
    }

    public final int caseIndex;
    public final MerchantGroupSearchViewModel viewModel;
}
