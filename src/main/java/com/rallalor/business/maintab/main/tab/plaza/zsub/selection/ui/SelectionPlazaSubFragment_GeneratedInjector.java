/*
 * Entry point the fragment component implements so that Hilt_SelectionPlazaSubFragment can inject
 * the fragment through it.
 */
package com.rallalor.business.maintab.main.tab.plaza.zsub.selection.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installing it in FragmentComponent lets inject() cast the fragment's generated component to this
 * interface.
 */
@OriginatingElement(
    topLevelClass = SelectionPlazaSubFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectionPlazaSubFragment_GeneratedInjector {
  /**
   * Called once from inject(); fills SelectionPlazaSubFragment's injected members from the
   * fragment component.
   */
  void injectSelectionPlazaSubFragment(SelectionPlazaSubFragment selectionPlazaSubFragment);
}
