/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so the key-set entry for DiscoverSubViewModel
 * can be requested like any other binding. The factory holds no state, so create hands out one
 * shared instance and get boxes the constant from provide.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiscoverSubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiscoverSubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, because the factory has no fields that could differ
    // between callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscoverSubViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The instance is built when InstanceHolder is first loaded. The JVM does that once and
     * thread-safely, so create needs no lock.
     */
    static final DiscoverSubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverSubViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
