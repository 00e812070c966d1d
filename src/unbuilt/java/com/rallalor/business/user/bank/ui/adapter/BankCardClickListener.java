/*
 * Routes a click on a bank card item to the SimpleBankCardItemBinder.ViewHolder handlers.
 * actionType 0 triggers onSetDefaultClick, and every other value triggers onDeleteClick. The
 * handler receives the binder, the card and the clicked view.
 */
package com.rallalor.business.user.bank.ui.adapter;

import android.view.View;

import com.rallalor.business.user.bank.entity.BankCardInfo;

/**
 * 银行卡点击事件处理
 */
public final class BankCardClickListener implements View.OnClickListener {
    public final int actionType;
    public final BankCardInfo cardInfo;
    public final SimpleBankCardItemBinder binder;

    public BankCardClickListener(SimpleBankCardItemBinder binder, BankCardInfo cardInfo, int actionType) {
        this.actionType = actionType;
        this.binder = binder;
        this.cardInfo = cardInfo;
    }

    @Override
    public void onClick(View v) {
        // Any value other than 0, including unexpected ones, falls to default and is handled as a
        // delete.
        switch (actionType) {
            case 0:
                SimpleBankCardItemBinder.ViewHolder.onSetDefaultClick(binder, cardInfo, v);
                break;
            default:
                SimpleBankCardItemBinder.ViewHolder.onDeleteClick(binder, cardInfo, v);
                break;
        }

    }
}
