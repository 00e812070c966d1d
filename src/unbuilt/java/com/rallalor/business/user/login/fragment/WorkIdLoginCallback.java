/*
 * Function1 bound to a WorkIdLoginFragment: kind 0 passes a String to onText, and any other kind
 * passes an AgreementMap to onAgreementMap, each with the fragment as the first argument.
 */
package com.rallalor.business.user.login.fragment;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.bcommon.config.api.AgreementMap;

public final class WorkIdLoginCallback implements Function1 {
    public final int kind;
    public final WorkIdLoginFragment fragment;

    public WorkIdLoginCallback(WorkIdLoginFragment workIdLoginFragment, int i) {
        this.kind = i;
        this.fragment = workIdLoginFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // A mismatched argument type fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                return WorkIdLoginFragment.onText(this.fragment, (String) p0);
            default:
                return WorkIdLoginFragment.onAgreementMap(this.fragment, (AgreementMap) p0);
        }
    }
}
