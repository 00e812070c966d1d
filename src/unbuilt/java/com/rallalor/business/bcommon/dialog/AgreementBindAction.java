/*
 * A one-argument function that binds an AgreementMap into a TextView. The type code given at
 * construction chooses whether the login or the privacy agreement dialog's binding code does the
 * work.
 */
package com.rallalor.business.bcommon.dialog;

import android.widget.TextView;

import com.rallalor.business.bcommon.config.api.AgreementMap;

import kotlin.jvm.functions.Function1;

public final class AgreementBindAction implements Function1 {

    public final int type;

    public final TextView textView;

    public AgreementBindAction(int type, TextView textView) {
        this.type = type;
        this.textView = textView;
    }

    @Override
    public final Object invoke(Object agreement) {
        // Type 0 selects the login dialog's binder, and every other value, not just 1, goes to the
        // privacy dialog. The argument is cast to AgreementMap, so any other type throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return LoginAgreementDialog$show$OnBindView$1.bindAgreementText(this.textView, (AgreementMap) agreement);
            default:
                return PrivacyAgreementDialog$show$OnBindView$1.bindAgreementText(this.textView, (AgreementMap) agreement);
        }
    }
}
