/*
 * Exposes KeyModule's key-set entry as a Dagger Factory: get and the static provide both return
 * KeyModule.provide(), the constant true. The factory holds no state, so create returns one shared
 * instance, which InstanceHolder builds lazily when its class is first loaded.
 */
package com.rallalor.business.maintab.main.tab.plaza.zsub.selection.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectionSubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectionSubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectionSubViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SelectionSubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectionSubViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
