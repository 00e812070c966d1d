/*
 * Gives Dagger a shared factory whose value is the boolean from the product place view model's key
 * module; get() boxes the result of the static provide(), which forwards to that module.
 */
package com.rallalor.business.cmpublish.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductPlaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance, built lazily when InstanceHolder is first initialized.
   */
  public static ProductPlaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductPlaceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ProductPlaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductPlaceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
