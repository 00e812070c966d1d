/*
 * Adapts one of three AutoSettlementIncomeActivity helpers, chosen by caseId, into a Kotlin
 * one-argument function over a SpanBuilder with a fixed amount.
 */
package com.rallalor.business.user.finance.ui.settlement;

import kotlin.jvm.functions.Function1;

import com.rallalor.base.extension.SpanBuilder;

public final class AutoSettlementIncomeDispatcher implements Function1 {
    public final int caseId;
    public final double amount;

    public AutoSettlementIncomeDispatcher(double amount, int i) {
        this.caseId = i;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        // caseId 0 calls t and 1 calls o. Any other value, such as 2 or -1, falls through to p.
        switch (this.caseId) {
            case 0:
                return AutoSettlementIncomeActivity.t(this.amount, (SpanBuilder) obj);
            case 1:
                return AutoSettlementIncomeActivity.o(this.amount, (SpanBuilder) obj);
            default:
                return AutoSettlementIncomeActivity.p(this.amount, (SpanBuilder) obj);
        }
    }
}
