/*
 * Provides the Boolean key-set entry for ExaminationViewModel: get and the static provide both
 * forward to KeyModule.provide, which always returns true. The factory keeps no state, so create
 * returns one shared instance from InstanceHolder, which is built when that holder class is first
 * loaded and initialised.
 */
package com.rallalor.business.maintab.main.tab.exam.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExaminationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExaminationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExaminationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ExaminationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExaminationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
