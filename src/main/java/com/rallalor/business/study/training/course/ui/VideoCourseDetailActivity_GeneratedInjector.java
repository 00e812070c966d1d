/*
 * Declares the injection method that Hilt's activity component implements, reached from
 * Hilt_VideoCourseDetailActivity.inject() by casting the component to this interface.
 */
package com.rallalor.business.study.training.course.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoCourseDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoCourseDetailActivity_GeneratedInjector {
  void injectVideoCourseDetailActivity(VideoCourseDetailActivity videoCourseDetailActivity);
}
