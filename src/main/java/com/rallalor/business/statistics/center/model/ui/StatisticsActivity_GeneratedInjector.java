/*
 * Injection hook for StatisticsActivity in the activity component.
 * Hilt_StatisticsActivity.inject() casts its component to this type and passes in the concrete
 * activity.
 */
package com.rallalor.business.statistics.center.model.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StatisticsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StatisticsActivity_GeneratedInjector {
  void injectStatisticsActivity(StatisticsActivity statisticsActivity);
}
