/*
 * Supplies the Boolean entry for MerchantDetailViewModel's key-set map binding: get() and the
 * static provide() both forward to MerchantDetailViewModel_HiltModules.KeyModule.provide(), and
 * create() returns one shared instance because the factory holds no state.
 */
package com.rallalor.business.cmpublish.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MerchantDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built when InstanceHolder is first initialized, which happens on the first
    // create() call rather than when this factory class loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MerchantDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
