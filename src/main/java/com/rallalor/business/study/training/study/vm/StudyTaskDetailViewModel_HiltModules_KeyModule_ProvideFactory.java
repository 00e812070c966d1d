/*
 * Supplies KeyModule's key-set entry as a Dagger factory. get() boxes the boolean from the static
 * provide(), which forwards to KeyModule.provide() and therefore returns true. With no fields to
 * vary, create() hands out a single shared instance.
 */
package com.rallalor.business.study.training.study.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StudyTaskDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudyTaskDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudyTaskDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create() call.
     */
    static final StudyTaskDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyTaskDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
