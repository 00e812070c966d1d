/*
 * Fragment-component entry point that Hilt_WorkCenterFragment.inject() casts its component to.
 * Calling injectWorkCenterFragment fills the fragment's injected members.
 */
package com.rallalor.business.maintab.main.tab.workcenter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkCenterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkCenterFragment_GeneratedInjector {
  void injectWorkCenterFragment(WorkCenterFragment workCenterFragment);
}
