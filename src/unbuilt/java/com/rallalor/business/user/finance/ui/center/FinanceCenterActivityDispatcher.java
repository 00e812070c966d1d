/*
 * Forwards one argument to one of four finance center activity callbacks, chosen by a selector
 * fixed at construction, and casts the argument to that callback's type.
 */
package com.rallalor.business.user.finance.ui.center;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.user.finance.entity.CommissionDetailResponse;
import com.rallalor.business.user.finance.entity.CommissionSumEntity;
import com.rallalor.business.user.finance.entity.PromotionDetailResponse;

public final class FinanceCenterActivityDispatcher implements Function1 {
    // Selects which activity callback this instance forwards to.
    public final int classId;
    public final FinanceCenterActivity activity;

    public FinanceCenterActivityDispatcher(FinanceCenterActivity financeCenterActivity, int i) {
        this.classId = i;
        this.activity = financeCenterActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The argument is unboxed before the call, so a null argument throws
                // NullPointerException here instead of reaching the callback.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return FinanceCenterActivity.onSettlementStatusChanged(this.activity, booleanValue);
            case 1:
                return FinanceCenterActivity.onCommissionSumChanged(this.activity, (CommissionSumEntity) obj);
            case 2:
                return FinanceCenterActivity.onCommissionDetailLoaded(this.activity, (CommissionDetailResponse) obj);
            // Every selector other than 0, 1 or 2 lands here, so an unknown value routes to the
            // promotion detail callback with no error.
            default:
                return FinanceCenterActivity.onPromotionDetailLoaded(this.activity, (PromotionDetailResponse) obj);
        }
    }
}
