/*
 * Entry point in the fragment component; Hilt_ClueSubFragment casts its component to this
 * interface and calls injectClueSubFragment to set ClueSubFragment's injected fields.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.clue_sub.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClueSubFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ClueSubFragment_GeneratedInjector {
  void injectClueSubFragment(ClueSubFragment clueSubFragment);
}
