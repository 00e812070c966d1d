/*
 * Routes one observed value to one of six AddBankCardActivity handlers, chosen by the selector
 * given at construction. The value is cast to the type that handler expects, and the handler's
 * result is returned.
 */
package com.rallalor.business.user.bank.ui;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.bcommon.entity.FileUploadBean;
import com.rallalor.business.user.bank.entity.BankCardInfo;

import q6.g_2;

/**
 * Single callback type for {@link AddBankCardActivity}'s observers; the
 * selector picks which activity handler receives the value.
 */
public final class AddBankCardDispatcher implements Function1 {
    public final AddBankCardActivity activity;

    /**
     * 0 to 4 pick a specific handler; any other number goes to onBankCardAdded.
     */
    public final int selector;

    public AddBankCardDispatcher(AddBankCardActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each case casts blindly. For example, selector 1 receiving a non-String value throws
        // ClassCastException instead of being ignored.
        switch (this.selector) {
            case 0:
                return AddBankCardActivity.access$setLoading(this.activity, (Boolean)arg);
            case 1:
                return AddBankCardActivity.access$onImageSelected(this.activity, (String)arg);
            case 2:
                return AddBankCardActivity.access$onImageUploaded(this.activity, (FileUploadBean)arg);
            case 3:
                return AddBankCardActivity.access$onOcrSuccess(this.activity, (BankCardInfo)arg);
            case 4:
                // Casts to g_2, the type the onOcrFailed handler takes.
                return AddBankCardActivity.access$onOcrFailed(this.activity, (g_2)arg);
            default:
                // The default also catches out-of-range selectors and expects a String.
                return AddBankCardActivity.access$onBankCardAdded(this.activity, (String)arg);
        }
    }
}
