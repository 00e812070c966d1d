/*
 * Dagger factory for KeyModule's boolean marker. get() and the static provide() both delegate to
 * TrainViewModel_HiltModules.KeyModule.provide(). The factory holds no state, so create() returns
 * one shared instance kept in InstanceHolder.
 */
package com.rallalor.business.maintab.main.tab.train.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TrainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create() first touches this holder. Class initialisation runs only
   * once, so every caller gets the same object.
   */
  public static final class InstanceHolder {
    static final TrainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
