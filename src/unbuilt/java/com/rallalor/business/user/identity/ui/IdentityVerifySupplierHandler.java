/*
 * No-argument callback that calls one of ten static IdentityVerifyActivity methods on the stored
 * activity, chosen by index, and returns that method's result.
 */
package com.rallalor.business.user.identity.ui;

import kotlin.jvm.functions.Function0;

public final class IdentityVerifySupplierHandler implements Function0 {
    public final IdentityVerifyActivity activity;
    public final int index;

    public IdentityVerifySupplierHandler(IdentityVerifyActivity identityVerifyActivity, int i) {
        this.index = i;
        this.activity = identityVerifyActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Indexes 0 to 8 each map to a fixed method, so the order of the cases must match the
            // indexes chosen where handlers are constructed.
            case 0:
                return IdentityVerifyActivity.setListeners$lambda$1$lambda$0(this.activity);
            case 1:
                return IdentityVerifyActivity.setListeners$lambda$3$lambda$2(this.activity);
            case 2:
                return IdentityVerifyActivity.setListeners$lambda$5$lambda$4(this.activity);
            case 3:
                return IdentityVerifyActivity.initObserver$lambda$11(this.activity);
            case 4:
                return IdentityVerifyActivity.initObserver$lambda$13(this.activity);
            case 5:
                return IdentityVerifyActivity.finishAfterSuccess$lambda$15$lambda$14(this.activity);
            case 6:
                return IdentityVerifyActivity.finishAfterFailure$lambda$17$lambda$16(this.activity);
            case 7:
                return IdentityVerifyActivity.initObserver$lambda$18(this.activity);
            case 8:
                return IdentityVerifyActivity.finishAfterApply$lambda$20$lambda$19(this.activity);
            // Any index outside 0 to 8, such as 9 or -1, calls setListeners$lambda$12$lambda$11.
            default:
                return IdentityVerifyActivity.setListeners$lambda$12$lambda$11(this.activity);
        }
    }
}
