/*
 * Entry point in the activity component; inject() in Hilt_TalentAgentLevelActivityNew1 casts the
 * component to this type to fill a TalentAgentLevelActivityNew1's injected members.
 */
package com.rallalor.business.cmpublish.talentagent.level.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TalentAgentLevelActivityNew1.class)
@GeneratedEntryPoint
public interface TalentAgentLevelActivityNew1_GeneratedInjector {
    void injectTalentAgentLevelActivityNew1(TalentAgentLevelActivityNew1 talentAgentLevelActivityNew);
}
