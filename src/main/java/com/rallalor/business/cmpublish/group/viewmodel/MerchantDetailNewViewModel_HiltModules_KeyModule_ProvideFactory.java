/*
 * Provides the Boolean value for KeyModule's key-set entry by delegating to KeyModule.provide(),
 * which yields true. Since the factory has no fields, create() returns a single shared instance
 * from InstanceHolder instead of allocating one. That instance comes into being when
 * InstanceHolder is first initialized.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MerchantDetailNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantDetailNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantDetailNewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeping INSTANCE in a nested class puts off creating it until InstanceHolder is first
   * initialized, the first time create() runs.
   */
  public static final class InstanceHolder {
    static final MerchantDetailNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantDetailNewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
