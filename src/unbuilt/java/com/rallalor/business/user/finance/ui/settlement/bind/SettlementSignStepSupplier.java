/*
 * Zero-argument Kotlin function that calls one of two SettlementSignStepActivity static methods
 * with the captured activity and returns the result.
 */
package com.rallalor.business.user.finance.ui.settlement.bind;

import kotlin.jvm.functions.Function0;

public final class SettlementSignStepSupplier implements Function0 {
    public final int caseId;
    public final SettlementSignStepActivity activity;

    public SettlementSignStepSupplier(SettlementSignStepActivity settlementSignStepActivity, int i) {
        this.caseId = i;
        this.activity = settlementSignStepActivity;
    }

    @Override
    public final Object invoke() {
        // caseId 0 selects s. Any other value selects u.
        switch (this.caseId) {
            case 0:
                return SettlementSignStepActivity.s(this.activity);
            default:
                return SettlementSignStepActivity.u(this.activity);
        }
    }
}
