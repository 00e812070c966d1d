/*
 * One-argument callback for AgreementSignActivity that forwards its argument, together with the
 * stored activity, to one of three static activity methods chosen by index.
 */
package com.rallalor.business.user.identity.ui;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.user.identity.entity.ApplyRoleResponse;

import kotlin.Pair;

public final class AgreementSignActionHandler implements Function1 {
    public final AgreementSignActivity activity;
    public final int index;

    public AgreementSignActionHandler(AgreementSignActivity agreementSignActivity, int i) {
        this.index = i;
        this.activity = agreementSignActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return AgreementSignActivity.setTitleIfEmpty$lambda$1(this.activity, (String) obj);
            case 1:
                return AgreementSignActivity.applyRoleAfterSign$lambda$3(this.activity, (Pair) obj);
            // Any index other than 0 or 1 lands here, so 2 and 9 both call
            // handleApplyRoleResponse$lambda$4; obj must be an ApplyRoleResponse or the cast
            // throws.
            default:
                return AgreementSignActivity.handleApplyRoleResponse$lambda$4(this.activity, (ApplyRoleResponse) obj);
        }
    }
}
