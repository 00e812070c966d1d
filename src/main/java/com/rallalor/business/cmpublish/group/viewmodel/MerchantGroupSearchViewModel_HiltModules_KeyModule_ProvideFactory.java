/*
 * Gives the constant true for MerchantGroupSearchViewModel's key set entry. get and the static
 * provide both delegate to KeyModule.provide, and create always returns the single instance held
 * in InstanceHolder.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class MerchantGroupSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantGroupSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantGroupSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily on first access to this nested class, so the factory is built once
   * and only when create is called.
   */
  public static final class InstanceHolder {
    static final MerchantGroupSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantGroupSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
