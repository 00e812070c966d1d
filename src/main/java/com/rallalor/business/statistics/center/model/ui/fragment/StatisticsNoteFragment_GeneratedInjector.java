/*
 * Hilt entry point in FragmentComponent; Hilt_StatisticsNoteFragment casts its generated component
 * to this type and calls the one method to fill StatisticsNoteFragment's fields.
 */
package com.rallalor.business.statistics.center.model.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StatisticsNoteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StatisticsNoteFragment_GeneratedInjector {
  void injectStatisticsNoteFragment(
      @SuppressWarnings("rawtypes") StatisticsNoteFragment statisticsNoteFragment);
}
