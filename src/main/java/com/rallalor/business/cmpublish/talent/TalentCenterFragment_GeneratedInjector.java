/*
 * Entry point, installed in the fragment component, through which Hilt_TalentCenterFragment's
 * inject() fills the members of a TalentCenterFragment.
 */
package com.rallalor.business.cmpublish.talent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TalentCenterFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TalentCenterFragment_GeneratedInjector {
    void injectTalentCenterFragment(TalentCenterFragment talentCenterFragment);
}
