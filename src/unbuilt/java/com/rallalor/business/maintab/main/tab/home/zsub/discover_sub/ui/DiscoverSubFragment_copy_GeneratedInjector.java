/*
 * Fragment-component entry point whose one method performs member injection on a
 * DiscoverSubFragment_copy; Hilt_DiscoverSubFragment_copy.inject reaches it by casting the
 * generated component.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiscoverSubFragment_copy.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DiscoverSubFragment_copy_GeneratedInjector {
  void injectDiscoverSubFragment_copy(DiscoverSubFragment_copy discoverSubFragment_copy);
}
