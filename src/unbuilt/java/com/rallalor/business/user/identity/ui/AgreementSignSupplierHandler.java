/*
 * No-argument callback that calls one of three static AgreementSignActivity methods on the stored
 * activity, chosen by index, and returns that method's result.
 */
package com.rallalor.business.user.identity.ui;

import kotlin.jvm.functions.Function0;

public final class AgreementSignSupplierHandler implements Function0 {
    public final AgreementSignActivity activity;
    public final int index;

    public AgreementSignSupplierHandler(AgreementSignActivity agreementSignActivity, int i) {
        this.index = i;
        this.activity = agreementSignActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AgreementSignActivity.setRightButtonClick$lambda$0(this.activity);
            case 1:
                return AgreementSignActivity.showNotObtainIdentity$lambda$9$lambda$8(this.activity);
            // Every index except 0 and 1 reaches showSafeTipsDialog$lambda$10, including negative
            // ones.
            default:
                return AgreementSignActivity.showSafeTipsDialog$lambda$10(this.activity);
        }
    }
}
