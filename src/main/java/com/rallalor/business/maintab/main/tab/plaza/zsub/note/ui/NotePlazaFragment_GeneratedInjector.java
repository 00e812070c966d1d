/*
 * Declares the entry point that the fragment component implements; Hilt_NotePlazaFragment casts
 * its component to this type to inject a NotePlazaFragment's fields.
 */
package com.rallalor.business.maintab.main.tab.plaza.zsub.note.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotePlazaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotePlazaFragment_GeneratedInjector {
  void injectNotePlazaFragment(NotePlazaFragment notePlazaFragment);
}
