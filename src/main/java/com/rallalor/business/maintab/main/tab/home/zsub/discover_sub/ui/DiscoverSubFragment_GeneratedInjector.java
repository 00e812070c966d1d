/*
 * Hilt entry point installed in the fragment component; Hilt_DiscoverSubFragment casts the
 * generated component to this interface to inject DiscoverSubFragment's fields.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiscoverSubFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DiscoverSubFragment_GeneratedInjector {
  void injectDiscoverSubFragment(DiscoverSubFragment discoverSubFragment);
}
