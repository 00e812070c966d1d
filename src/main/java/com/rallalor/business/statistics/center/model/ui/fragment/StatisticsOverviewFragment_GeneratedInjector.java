/*
 * Hilt entry point installed in FragmentComponent; Hilt_StatisticsOverviewFragment casts its
 * component to this interface and calls its only method to inject StatisticsOverviewFragment's
 * fields.
 */
package com.rallalor.business.statistics.center.model.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StatisticsOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StatisticsOverviewFragment_GeneratedInjector {
  void injectStatisticsOverviewFragment(
      @SuppressWarnings("rawtypes") StatisticsOverviewFragment statisticsOverviewFragment);
}
