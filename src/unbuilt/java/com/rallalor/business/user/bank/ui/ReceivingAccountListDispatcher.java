/*
 * Routes a list change or an item action to one of three ReceivingAccountListActivity handlers,
 * chosen by the selector fixed at construction, and returns the handler's result.
 */
package com.rallalor.business.user.bank.ui;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.user.bank.entity.BankCardInfo;

import java.util.List;

/**
 * Single callback type for {@link ReceivingAccountListActivity}'s list and
 * item actions; the selector picks which activity handler receives the value.
 */
public final class ReceivingAccountListDispatcher implements Function1 {
    public final ReceivingAccountListActivity activity;

    /**
     * 0 selects the list-changed handler, 1 the set-default click, and any other value the delete
     * click.
     */
    public final int selector;

    public ReceivingAccountListDispatcher(ReceivingAccountListActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // No check ties the value to the selector. For example, selector 0 with a value that is
        // not a List throws ClassCastException.
        switch (this.selector) {
            case 0:
                return ReceivingAccountListActivity.access$bankAccountsChanged(this.activity, (List)arg);
            case 1:
                return ReceivingAccountListActivity.access$setDefaultBankClick(this.activity, (BankCardInfo)arg);
            default:
                // Both click handlers take the BankCardInfo of the item that was tapped.
                return ReceivingAccountListActivity.access$deleteBankClick(this.activity, (BankCardInfo)arg);
        }
    }
}
