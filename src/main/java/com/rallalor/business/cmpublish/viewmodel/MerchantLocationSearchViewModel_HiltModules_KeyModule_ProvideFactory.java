/*
 * Supplies MerchantLocationSearchViewModel's key-set flag: get() boxes the result of provide(),
 * which forwards to KeyModule.provide() and so yields true.
 */
package com.rallalor.business.cmpublish.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MerchantLocationSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantLocationSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One stateless instance serves every caller; the holder class defers building it until the
    // first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantLocationSearchViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MerchantLocationSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantLocationSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
