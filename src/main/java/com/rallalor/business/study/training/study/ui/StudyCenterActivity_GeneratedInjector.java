/*
 * Entry point on the activity component: Hilt_StudyCenterActivity.inject casts the component to
 * this interface and calls injectStudyCenterActivity to fill the activity's injected fields.
 */
package com.rallalor.business.study.training.study.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StudyCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StudyCenterActivity_GeneratedInjector {
  void injectStudyCenterActivity(StudyCenterActivity studyCenterActivity);
}
