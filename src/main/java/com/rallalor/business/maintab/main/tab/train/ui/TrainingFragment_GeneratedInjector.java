/*
 * Hilt's FragmentComponent implements this interface. Hilt_TrainingFragment.inject casts its
 * component to it and calls injectTrainingFragment at most once per fragment instance.
 */
package com.rallalor.business.maintab.main.tab.train.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point that injects the fields of TrainingFragment. */
@OriginatingElement(
    topLevelClass = TrainingFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TrainingFragment_GeneratedInjector {
  void injectTrainingFragment(TrainingFragment fragment);
}
