/*
 * Dagger factory for KeyModule's key-set entry. It holds no state, so create always hands back one
 * shared instance, and get and provide both forward to KeyModule.provide, which returns true.
 */
package com.rallalor.business.user.setting.userinfo.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditUserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditUserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditUserInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the single instance until create first reads it, following
   * the JVM's lazy class initialisation.
   */
  public static final class InstanceHolder {
    static final EditUserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUserInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
