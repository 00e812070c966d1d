/*
 * Adapts a one-argument callback onto one of two static MerchantGroupBuyViewModel handlers, using
 * the index fixed when the callback is built.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import functions.Function1;

import com.rallalor.business.cmpublish.model.GroupRes;
import com.rallalor.network.model.State;

public final class MerchantGroupBuyCallback implements Function1 {
    public MerchantGroupBuyCallback(MerchantGroupBuyViewModel vm, int index) {
        this.caseIndex = index;
        this.viewModel = vm;
    }

    // caseIndex selects which view model handler receives the value
    @Override
    public final Object invoke(Object param1) {
        MerchantGroupBuyViewModel vm = this.viewModel;
        // Index 0 sends a GroupRes to the result handler, and any other value, such as 1 or -1,
        // sends a State to the error handler. An argument of the wrong type throws
        // ClassCastException.
        if (this.caseIndex != 0) {
            return MerchantGroupBuyViewModel.onGroupBuyError(vm, (State) param1);
        }
        return MerchantGroupBuyViewModel.onGroupBuyResult(vm, (GroupRes) param1);
    }

    public final int caseIndex;
    public final MerchantGroupBuyViewModel viewModel;
}
