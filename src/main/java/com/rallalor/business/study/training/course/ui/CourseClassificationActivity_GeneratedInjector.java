/*
 * Entry point the activity component implements to inject CourseClassificationActivity.
 */
package com.rallalor.business.study.training.course.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installing it there lets inject() cast the generated component to this interface.
 */
@OriginatingElement(
    topLevelClass = CourseClassificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CourseClassificationActivity_GeneratedInjector {
  /**
   * Called once, from inject().
   */
  void injectCourseClassificationActivity(CourseClassificationActivity courseClassificationActivity);
}
