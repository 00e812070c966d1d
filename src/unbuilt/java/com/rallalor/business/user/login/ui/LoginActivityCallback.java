/*
 * Function1 bound to a LoginActivity: kind 0 passes a Boolean to onBooleanValue, and any other
 * kind passes a NavTarget to onNavTarget, with the activity as first argument.
 */
package com.rallalor.business.user.login.ui;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.login.entity.NavTarget;

public final class LoginActivityCallback implements Function1 {
    public final int kind;
    public final LoginActivity activity;

    public LoginActivityCallback(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        // The cast throws ClassCastException for a mismatched argument.
        switch (this.kind) {
            case 0:
                return LoginActivity.onBooleanValue(this.activity, (Boolean) p0);
            default:
                return LoginActivity.onNavTarget(this.activity, (NavTarget) p0);
        }
    }
}
