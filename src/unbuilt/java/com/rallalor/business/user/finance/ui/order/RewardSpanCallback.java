/*
 * Wraps one of two static IncomeDetailActivity span helpers as a Kotlin Function1 bound to a given
 * RewardDetailEntity. With branch 0, invoke passes the entity and the SpanBuilder argument to
 * appendOrderAmount. Every other branch value goes to appendTotalPoints instead.
 */
package com.rallalor.business.user.finance.ui.order;

import com.rallalor.base.extension.SpanBuilder;
import com.rallalor.business.user.finance.entity.RewardDetailEntity;

import kotlin.jvm.functions.Function1;

public final class RewardSpanCallback implements Function1 {
  // Selects which span builder this function forwards to.
  public final int branch;
  public final RewardDetailEntity entity;

  @Override
  public final Object invoke(Object p1) {
    switch (branch) {
      case 0:
        return IncomeDetailActivity.appendOrderAmount(entity, (SpanBuilder) p1);
      
      default:
        return IncomeDetailActivity.appendTotalPoints(entity, (SpanBuilder) p1);
    }
  }

  public RewardSpanCallback(RewardDetailEntity entity, int branch) {
    this.branch = branch; 
    this.entity = entity;
  }
}
