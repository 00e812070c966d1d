/*
 * Dagger factory for the Boolean that KeyModule.provide adds to Hilt's view model key set for
 * EmptyViewModel. create returns the one shared factory from InstanceHolder. get boxes the
 * primitive result of the static provide, which forwards to KeyModule.provide, so every call
 * yields true.
 */
package com.rallalor.business.bcommon.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EmptyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmptyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmptyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EmptyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmptyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
