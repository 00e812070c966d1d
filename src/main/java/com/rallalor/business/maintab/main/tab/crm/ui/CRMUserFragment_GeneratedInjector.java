/*
 * Declares the entry point that a Hilt fragment component implements to inject CRMUserFragment.
 * Hilt_CRMUserFragment.inject casts its component to this type and calls it.
 */
package com.rallalor.business.maintab.main.tab.crm.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CRMUserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CRMUserFragment_GeneratedInjector {
  void injectCRMUserFragment(CRMUserFragment crmUserFragment);
}
