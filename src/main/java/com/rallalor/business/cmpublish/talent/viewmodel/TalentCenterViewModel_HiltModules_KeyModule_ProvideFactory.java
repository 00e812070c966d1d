/*
 * Wraps KeyModule's constant true as a Factory of Boolean with no dependencies. A single shared
 * instance lives in a holder class, and both get() and the static provide() defer to
 * KeyModule.provide(), so the value supplied always matches that module method.
 */
package com.rallalor.business.cmpublish.talent.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TalentCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalentCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalentCenterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * This field is initialised when InstanceHolder is first used, which is the first create()
     * call. The JVM's class-initialisation rules make that one instance visible to every thread.
     */
    static final TalentCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalentCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
