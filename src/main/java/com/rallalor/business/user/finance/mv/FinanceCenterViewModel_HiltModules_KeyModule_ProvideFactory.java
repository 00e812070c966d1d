/*
 * Supplies the constant true for the view model key set. Both get and provide delegate to the
 * module method, and create hands out one shared factory instance.
 */
package com.rallalor.business.user.finance.mv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier recorded here ties this boolean to the key set rather than to any other Boolean
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class FinanceCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FinanceCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FinanceCenterViewModel_HiltModules.KeyModule.provide();
  }

  // The shared instance lives in a nested holder, so it is created on the first call to create.
  public static final class InstanceHolder {
    static final FinanceCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinanceCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
