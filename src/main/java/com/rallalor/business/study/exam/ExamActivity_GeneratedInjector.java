/*
 * Hilt's activity component implements this entry point, and Hilt_ExamActivity casts its component
 * to it to inject an ExamActivity exactly once.
 */
package com.rallalor.business.study.exam;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExamActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ExamActivity_GeneratedInjector {
  void injectExamActivity(ExamActivity examActivity);
}
