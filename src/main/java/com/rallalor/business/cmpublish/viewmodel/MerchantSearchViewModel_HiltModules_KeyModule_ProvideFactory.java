/*
 * Returns MerchantSearchViewModel's key-set value: both get() and provide() delegate to
 * KeyModule.provide(), so the result is true.
 */
package com.rallalor.business.cmpublish.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MerchantSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() call gets the same holder-built instance, which is safe to share because the
    // factory keeps no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantSearchViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MerchantSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
