/*
 * Supplies the KeySet marker for ChangeAccountOrPsdViewModel: get() and the static provide()
 * forward to KeyModule.provide(), which always yields true. The factory has no fields, so create()
 * always returns the one shared instance from InstanceHolder instead of building a new one.
 */
package com.rallalor.business.user.psd.mv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChangeAccountOrPsdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeAccountOrPsdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeAccountOrPsdViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChangeAccountOrPsdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeAccountOrPsdViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
