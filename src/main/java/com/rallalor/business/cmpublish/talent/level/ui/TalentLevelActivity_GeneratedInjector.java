/*
 * Entry point in the activity component whose single method injects TalentLevelActivity's fields;
 * Hilt_TalentLevelActivity.inject() casts the component to this interface to call it.
 */
package com.rallalor.business.cmpublish.talent.level.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TalentLevelActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TalentLevelActivity_GeneratedInjector {
  void injectTalentLevelActivity(TalentLevelActivity talentLevelActivity);
}
