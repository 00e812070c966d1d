/*
 * Entry point on the fragment component. Hilt_MasterSubFragment.inject casts the component to this
 * type, then calls injectMasterSubFragment to fill MasterSubFragment's injected members.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.master_sub.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MasterSubFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MasterSubFragment_GeneratedInjector {
  void injectMasterSubFragment(MasterSubFragment masterSubFragment);
}
