/*
 * selector and receiver are fixed at construction, so each instance always forwards to the same
 * one of six static ChangeAccountOrPsdActivity methods, casting the argument to the type that
 * method expects.
 */
package com.rallalor.business.user.psd.ui;

import kotlin.jvm.functions.Function1;

/**
 * Lambda that forwards its argument to the activity callback picked by {@code selector}.
 */
public final class ChangeAccountOrPsdActivityDispatcher implements Function1 {
    public final int selector;
    public final ChangeAccountOrPsdActivity receiver;

    public ChangeAccountOrPsdActivityDispatcher(ChangeAccountOrPsdActivity receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        // Selectors 0 and 1 take an Integer, 2 and 3 a Boolean, and 4 a String. An argument of the
        // wrong runtime type makes the cast throw ClassCastException.
        switch (selector) {
            case 0: return ChangeAccountOrPsdActivity.onStepChanged(receiver, (Integer) p1);
            case 1: return ChangeAccountOrPsdActivity.updateCountDown(receiver, (Integer) p1);
            case 2: return ChangeAccountOrPsdActivity.onResetPasswordSuccess(receiver, (Boolean) p1);
            case 3: return ChangeAccountOrPsdActivity.onChangeMobileSuccess(receiver, (Boolean) p1);
            case 4: return ChangeAccountOrPsdActivity.setPhoneHint(receiver, (String) p1);
            // Every selector outside 0 to 4, negative ones included, lands here; for example,
            // selector 9 with "138" calls isPhoneValidInput(receiver, "138").
            default: return ChangeAccountOrPsdActivity.isPhoneValidInput(receiver, (String) p1);
        }
    }
}
