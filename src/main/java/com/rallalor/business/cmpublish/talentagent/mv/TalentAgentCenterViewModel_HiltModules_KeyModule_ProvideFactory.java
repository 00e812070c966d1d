/*
 * Supplies KeyModule's key-set entry to Dagger: get and provide both defer to KeyModule.provide,
 * which returns true, and create hands out one shared instance.
 */
package com.rallalor.business.cmpublish.talentagent.mv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TalentAgentCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalentAgentCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so the single InstanceHolder instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalentAgentCenterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access of InstanceHolder; JVM class initialization runs only once, so no
     * locking is needed.
     */
    static final TalentAgentCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalentAgentCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
