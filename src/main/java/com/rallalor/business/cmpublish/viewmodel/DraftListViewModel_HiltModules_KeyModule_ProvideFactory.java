/*
 * Wraps the key-set provider method as a Factory of Boolean. get delegates to the static provide,
 * which calls KeyModule.provide, so both give true. create returns one shared instance, which the
 * holder class builds the first time create is called.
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
public final class DraftListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive result to meet the Factory<Boolean> contract.
  @Override
  public Boolean get() {
    return provide();
  }

  public static DraftListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DraftListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DraftListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DraftListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
