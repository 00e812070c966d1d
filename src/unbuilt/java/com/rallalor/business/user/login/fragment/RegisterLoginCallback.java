/*
 * Function1 bound to one RegisterLoginFragment that forwards its argument to one of six static
 * handlers on that class, passing the fragment first; kind picks both the handler and the type the
 * argument is cast to.
 */
package com.rallalor.business.user.login.fragment;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.bcommon.config.api.AgreementMap;

import login.IdentityDialogPayload;

public final class RegisterLoginCallback implements Function1 {
    /**
     * Values 0 to 4 choose the cases below; any other value calls onTextResult with a String.
     * Example: kind 1 expects an Integer and calls onIntValue.
     */
    public final int kind;
    public final RegisterLoginFragment fragment;

    public RegisterLoginCallback(RegisterLoginFragment registerLoginFragment, int i) {
        this.kind = i;
        this.fragment = registerLoginFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // A mismatched argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return RegisterLoginFragment.onAgreementMap(this.fragment, (AgreementMap) p0);
            case 1:
                return RegisterLoginFragment.onIntValue(this.fragment, (Integer) p0);
            case 2:
                return RegisterLoginFragment.onBooleanValue(this.fragment, (Boolean) p0);
            case 3:
                return RegisterLoginFragment.onText(this.fragment, (String) p0);
            case 4:
                return RegisterLoginFragment.onIdentityDialogPayload(this.fragment, (IdentityDialogPayload) p0);
            default:
                return RegisterLoginFragment.onTextResult(this.fragment, (String) p0);
        }
    }
}
