/*
 * Entry point through which the activity component fills DocCourseDetailActivity's injected
 * members.
 */
package com.rallalor.business.study.training.course.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installing it in ActivityComponent makes that component castable here.
 */
@OriginatingElement(
    topLevelClass = DocCourseDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DocCourseDetailActivity_GeneratedInjector {
  /**
   * Called once per activity instance.
   */
  void injectDocCourseDetailActivity(DocCourseDetailActivity docCourseDetailActivity);
}
