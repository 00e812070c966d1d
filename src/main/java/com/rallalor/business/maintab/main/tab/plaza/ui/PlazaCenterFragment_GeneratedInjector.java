/*
 * Declares the entry point that the fragment component implements; Hilt_PlazaCenterFragment casts
 * its component to this type to inject a PlazaCenterFragment's fields.
 */
package com.rallalor.business.maintab.main.tab.plaza.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlazaCenterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlazaCenterFragment_GeneratedInjector {
  void injectPlazaCenterFragment(PlazaCenterFragment plazaCenterFragment);
}
