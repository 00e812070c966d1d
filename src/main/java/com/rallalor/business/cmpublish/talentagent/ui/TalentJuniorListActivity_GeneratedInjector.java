package com.rallalor.business.cmpublish.talentagent.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that the activity component implements. Hilt_TalentJuniorListActivity.inject() casts
 * the component to this type.
 */
@GeneratedEntryPoint
@InstallIn({ ActivityComponent.class})
@OriginatingElement(
    topLevelClass = TalentJuniorListActivity.class
)
public interface TalentJuniorListActivity_GeneratedInjector {
  void injectTalentJuniorListActivity(TalentJuniorListActivity talentJuniorListActivity);
}
