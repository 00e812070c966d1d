/*
 * Entry point installed in the activity component. Hilt_PromotionPointsActivity.inject casts the
 * component to this interface and calls injectPromotionPointsActivity to fill the activity's
 * fields.
 */
package com.rallalor.business.statistics.points.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromotionPointsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PromotionPointsActivity_GeneratedInjector {
  void injectPromotionPointsActivity(PromotionPointsActivity activity);
}
