/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so the key-set entry for MasterSubViewModel can
 * be requested as a binding. Since the factory has no state, create always returns one shared
 * instance, and get boxes the constant from provide.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.master_sub.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MasterSubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MasterSubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MasterSubViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded. JVM class initialization makes this
     * thread-safe without a lock.
     */
    static final MasterSubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MasterSubViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
