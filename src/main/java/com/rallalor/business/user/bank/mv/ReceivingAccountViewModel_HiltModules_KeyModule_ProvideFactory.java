/*
 * Supplies KeyModule's Boolean key-set entry through Dagger's Factory interface. The factory has
 * no state, so create returns the single shared instance held by InstanceHolder. get() and the
 * static provide both delegate to KeyModule.provide, which returns true.
 */
package com.rallalor.business.user.bank.mv;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ReceivingAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReceivingAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReceivingAccountViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class creates INSTANCE only when create first reads it, relying on JVM class
  // initialisation for thread-safe lazy setup.
  public static final class InstanceHolder {
    static final ReceivingAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceivingAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
