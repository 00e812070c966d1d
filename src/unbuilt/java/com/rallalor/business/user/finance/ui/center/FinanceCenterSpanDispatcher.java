/*
 * Forwards a span builder to one of four static span-building methods on the finance center
 * activity. Each method is fed the commission totals held by this instance.
 */
package com.rallalor.business.user.finance.ui.center;

import kotlin.jvm.functions.Function1;

import com.rallalor.base.extension.SpanBuilder;
import com.rallalor.business.user.finance.entity.CommissionSumEntity;

public final class FinanceCenterSpanDispatcher implements Function1 {
    // Selects which span builder this instance forwards to.
    public final int classId;
    /**
     * Fixed at construction and passed to whichever builder the selector picks.
     */
    public final CommissionSumEntity commissionSum;

    public FinanceCenterSpanDispatcher(CommissionSumEntity commissionSumEntity, int i) {
        this.classId = i;
        this.commissionSum = commissionSumEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return FinanceCenterActivity.buildTotalCommissionSpan(this.commissionSum, (SpanBuilder) obj);
            case 1:
                return FinanceCenterActivity.buildPromotionBalanceSpan(this.commissionSum, (SpanBuilder) obj);
            case 2:
                return FinanceCenterActivity.buildExamineCommissionSpan(this.commissionSum, (SpanBuilder) obj);
            // Any selector other than 0, 1 or 2 builds the settlement tips span.
            default:
                return FinanceCenterActivity.buildSettlementTipsSpan(this.commissionSum, (SpanBuilder) obj);
        }
    }
}
