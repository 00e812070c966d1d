/*
 * Exposes KeyModule.provide as a Dagger factory for FragmentContainerViewModel's key-set entry.
 * get boxes the constant true into a Boolean, and create returns one shared factory from the
 * nested holder, since nothing in it varies between calls.
 */
package com.rallalor.business.bcommon.act.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FragmentContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FragmentContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The static form lets component code call the module method directly without first obtaining
    // a factory instance.
    return FragmentContainerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers building this single instance until create is first called.
     */
    static final FragmentContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FragmentContainerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
