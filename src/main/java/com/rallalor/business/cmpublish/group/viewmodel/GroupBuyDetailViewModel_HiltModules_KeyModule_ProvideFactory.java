/*
 * Supplies the Boolean map value for KeyModule's entry by delegating to KeyModule.provide(), which
 * returns true. The factory holds no state, so create() hands out one shared instance kept in
 * InstanceHolder. The holder's static field is set when InstanceHolder is first initialized.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GroupBuyDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GroupBuyDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupBuyDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder keeps INSTANCE apart from the factory class, so the singleton is created
   * when InstanceHolder is first initialized, the first time create() runs.
   */
  public static final class InstanceHolder {
    static final GroupBuyDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupBuyDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
