/*
 * Exposes KeyModule's provide binding as a Factory of Boolean whose get returns KeyModule.provide,
 * which is always true. One shared instance lives in InstanceHolder, so every create call returns
 * the same object.
 */
package com.rallalor.business.statistics.points.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PromotionPointsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromotionPointsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromotionPointsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this nested class is first initialised, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    static final PromotionPointsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionPointsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
