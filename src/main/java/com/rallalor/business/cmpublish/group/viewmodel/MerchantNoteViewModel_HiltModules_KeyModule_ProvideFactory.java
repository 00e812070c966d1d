/*
 * Returns the constant true that marks MerchantNoteViewModel in the key set. get, provide and
 * KeyModule.provide form one chain, and create shares a single instance from InstanceHolder.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class MerchantNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantNoteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on first use, so INSTANCE is built exactly once and without
   * locks.
   */
  public static final class InstanceHolder {
    static final MerchantNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantNoteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
