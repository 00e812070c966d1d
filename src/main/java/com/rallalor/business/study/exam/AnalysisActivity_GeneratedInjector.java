/*
 * Hilt's activity component implements this entry point; Hilt_AnalysisActivity casts
 * generatedComponent() to it and calls the method once to inject an AnalysisActivity.
 */
package com.rallalor.business.study.exam;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnalysisActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AnalysisActivity_GeneratedInjector {
  void injectAnalysisActivity(AnalysisActivity analysisActivity);
}
