/*
 * Wraps one of two static IncomeDetailActivity callbacks as a Kotlin Function1 bound to a given
 * activity. With branch 0, invoke casts its argument to RewardDetailEntity and returns
 * onRewardDetailChanged's result. Any other branch value casts the argument to
 * RewardOrderGroupResponse and calls onRewardOrderGroupChanged.
 */
package com.rallalor.business.user.finance.ui.order;

import com.rallalor.business.user.finance.entity.RewardDetailEntity;
import com.rallalor.business.user.finance.entity.RewardOrderGroupResponse;

import kotlin.jvm.functions.Function1;

public final class IncomeDetailCallback implements Function1 {
  // Selects which activity callback this function forwards to.
  public final int branch;
  public final IncomeDetailActivity activity;

  @Override
  public final Object invoke(Object p1) {
    switch (branch) {
      case 0:
        return IncomeDetailActivity.onRewardDetailChanged(activity, (RewardDetailEntity) p1);
      
      default:
        return IncomeDetailActivity.onRewardOrderGroupChanged(activity, (RewardOrderGroupResponse) p1);
    }
  }

  public IncomeDetailCallback(IncomeDetailActivity activity, int branch) {
    this.branch = branch; 
    this.activity = activity;
  }
}
