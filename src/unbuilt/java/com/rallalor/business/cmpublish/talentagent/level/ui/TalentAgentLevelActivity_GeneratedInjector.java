/*
 * Entry point in the activity component; Hilt_TalentAgentLevelActivity casts its component to this
 * type to inject a TalentAgentLevelActivity.
 */
package com.rallalor.business.cmpublish.talentagent.level.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TalentAgentLevelActivity.class)
@GeneratedEntryPoint
public interface TalentAgentLevelActivity_GeneratedInjector {
    void injectTalentAgentLevelActivity(TalentAgentLevelActivity talentAgentLevelActivity);
}
