/*
 * Declares an entry point, installed in Hilt's fragment component, whose single method lets that
 * component inject the fields of a given ProductFragment instance.
 */
package com.rallalor.business.cmpublish.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductFragment_GeneratedInjector {
  void injectProductFragment(ProductFragment productFragment);
}
