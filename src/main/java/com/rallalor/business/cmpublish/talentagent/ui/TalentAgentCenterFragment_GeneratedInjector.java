package com.rallalor.business.cmpublish.talentagent.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that the fragment component implements. Hilt_TalentAgentCenterFragment.inject()
 * casts the component to this type.
 */
@GeneratedEntryPoint
@InstallIn({ FragmentComponent.class})
@OriginatingElement(
    topLevelClass = TalentAgentCenterFragment.class
)
public interface TalentAgentCenterFragment_GeneratedInjector {
  void injectTalentAgentCenterFragment(TalentAgentCenterFragment talentAgentCenterFragment);
}
