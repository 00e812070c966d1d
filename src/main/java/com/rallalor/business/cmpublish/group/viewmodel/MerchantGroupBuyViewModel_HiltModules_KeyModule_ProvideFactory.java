/*
 * Supplies the constant true that marks MerchantGroupBuyViewModel in Hilt's view model key set.
 * get and provide both end in KeyModule.provide, and create hands back one shared instance held by
 * InstanceHolder.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class MerchantGroupBuyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantGroupBuyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantGroupBuyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built the first time create touches this class, so one factory
   * exists without explicit locking.
   */
  public static final class InstanceHolder {
    static final MerchantGroupBuyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantGroupBuyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
