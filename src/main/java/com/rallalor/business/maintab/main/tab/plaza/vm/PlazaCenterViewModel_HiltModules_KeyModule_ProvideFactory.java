/*
 * Factory for the KeyModule key-set entry. get() and provide() both return KeyModule.provide(),
 * which is always true, and get() boxes that value to Boolean.
 */
package com.rallalor.business.maintab.main.tab.plaza.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlazaCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlazaCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlazaCenterViewModel_HiltModules.KeyModule.provide();
  }

  // The holder keeps one shared factory, built when create() first touches INSTANCE. The factory
  // holds no state, so one instance serves every caller.
  public static final class InstanceHolder {
    static final PlazaCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlazaCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
