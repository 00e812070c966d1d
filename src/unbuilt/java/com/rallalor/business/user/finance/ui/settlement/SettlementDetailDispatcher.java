/*
 * Wraps a SettlementDetailActivity and one of two of its static callbacks as a Kotlin function,
 * picked by caseId.
 */
package com.rallalor.business.user.finance.ui.settlement;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.user.finance.entity.SettlementDetailResponse;

public final class SettlementDetailDispatcher implements Function1 {
    public final int caseId;
    public final SettlementDetailActivity activity;

    public SettlementDetailDispatcher(SettlementDetailActivity settlementDetailActivity, int i) {
        this.caseId = i;
        this.activity = settlementDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 expects a SettlementDetailResponse argument. Every other caseId casts the
        // argument to Boolean, so an argument of the wrong type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return SettlementDetailActivity.n(this.activity, (SettlementDetailResponse) obj);
            default:
                return SettlementDetailActivity.p(this.activity, (Boolean) obj);
        }
    }
}
