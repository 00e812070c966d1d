/*
 * Adapts PromotionPointsActivity's static handlers to a Kotlin one-argument function, with
 * callbackId choosing which handler receives the argument.
 */
package com.rallalor.business.statistics.points.ui;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.statistics.points.entity.PromotionPointsDetailItem;

import java.util.List;

public final class PromotionPointsCallback implements Function1 {
   public final int callbackId;
   public final PromotionPointsActivity activity;

   public PromotionPointsCallback(PromotionPointsActivity activity, int callbackId) {
      this.callbackId = callbackId;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p0) {
      // Id 0 casts the argument to PromotionPointsDetailItem for onDetailItemClick. Every other id
      // casts it to List for onDetailListChanged, so an argument of the wrong type fails with
      // ClassCastException.
      switch (this.callbackId) {
         case 0:
            return PromotionPointsActivity.onDetailItemClick(this.activity, (PromotionPointsDetailItem)p0);
         default:
            return PromotionPointsActivity.onDetailListChanged(this.activity, (List)p0);
      }
   }
}
