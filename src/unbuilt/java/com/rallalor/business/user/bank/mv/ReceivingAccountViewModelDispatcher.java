/*
 * Routes one value to one of seven ReceivingAccountViewModel handlers, chosen by the integer
 * selector fixed at construction. The argument is cast to the type the chosen handler takes, and
 * the handler's return value is passed back. One class can therefore serve every observer, each
 * with its own selector.
 */
package com.rallalor.business.user.bank.mv;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.user.bank.entity.BankCardInfo;
import com.rallalor.network.model.State;

import java.util.List;

/**
 * Single callback type for the view model's observers; the selector picks
 * which view model handler receives the value.
 */
public final class ReceivingAccountViewModelDispatcher implements Function1 {
    public final ReceivingAccountViewModel viewModel;

    /**
     * Values 0 to 5 select a specific handler. Any other value, including a negative one, falls
     * through to onBankDeleted.
     */
    public final int selector;

    public ReceivingAccountViewModelDispatcher(ReceivingAccountViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object state) {
        // The casts are not checked against the selector. For example, selector 1 with a value
        // that is not a BankCardInfo throws ClassCastException. Selector 3 and the default pass
        // the value on uncast.
        switch (this.selector) {
            case 0:
                return ReceivingAccountViewModel.onBankAccountListLoaded(this.viewModel, (List) state);
            case 1:
                return ReceivingAccountViewModel.onBankCardOcrSuccess(this.viewModel, (BankCardInfo) state);
            case 2:
                return ReceivingAccountViewModel.onBankCardOcrFailed(this.viewModel, (State) state);
            case 3:
                return ReceivingAccountViewModel.onDefaultBankSet(this.viewModel, state);
            case 4:
                return ReceivingAccountViewModel.onBankCardAdded(this.viewModel, (BankCardInfo) state);
            case 5:
                return ReceivingAccountViewModel.onBankCardAddFailed(this.viewModel, (State) state);
            default:
                return ReceivingAccountViewModel.onBankDeleted(this.viewModel, state);
        }
    }
}
