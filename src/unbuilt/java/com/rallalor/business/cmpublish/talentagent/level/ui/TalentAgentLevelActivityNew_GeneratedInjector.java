/*
 * Entry point in the activity component; Hilt_TalentAgentLevelActivityNew casts its component to
 * this type to inject a TalentAgentLevelActivityNew.
 */
package com.rallalor.business.cmpublish.talentagent.level.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TalentAgentLevelActivityNew.class)
@GeneratedEntryPoint
public interface TalentAgentLevelActivityNew_GeneratedInjector {
    void injectTalentAgentLevelActivityNew(TalentAgentLevelActivityNew talentAgentLevelActivityNew);
}
