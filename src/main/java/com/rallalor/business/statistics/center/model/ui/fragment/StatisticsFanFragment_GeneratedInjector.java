/*
 * Hilt entry point installed in FragmentComponent; Hilt_StatisticsFanFragment casts its component
 * to this interface and calls its single method to inject StatisticsFanFragment's fields.
 */
package com.rallalor.business.statistics.center.model.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StatisticsFanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StatisticsFanFragment_GeneratedInjector {
  void injectStatisticsFanFragment(
      @SuppressWarnings("rawtypes") StatisticsFanFragment statisticsFanFragment);
}
