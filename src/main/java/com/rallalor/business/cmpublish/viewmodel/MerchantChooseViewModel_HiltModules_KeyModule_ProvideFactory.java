/*
 * Turns KeyModule.provide into a Factory of Boolean. get calls the static provide, which forwards
 * to the module method and returns true. create always returns the same instance, which the holder
 * class builds the first time create reads it.
 */
package com.rallalor.business.cmpublish.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MerchantChooseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // The primitive result is boxed here to satisfy the Factory<Boolean> interface.
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantChooseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantChooseViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MerchantChooseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantChooseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
