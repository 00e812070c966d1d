/*
 * Wraps KeyModule.provide as an injection factory for ScanViewModel's KeySet map entry, qualified
 * by HiltViewModelMap.KeySet. The get method, the static provide method and the module method all
 * return true.
 */
package com.rallalor.business.bcommon.scan.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings({
    "unchecked",
    "unused"
})
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory has no fields, so one stateless instance from InstanceHolder serves every caller.
  public static ScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
