/*
 * Registers MerchantGroupBuyViewModel under one class key in two modules. BindsModule, installed
 * in ViewModelComponent, maps that key to the view model instance as a ViewModel. KeyModule,
 * installed in ActivityRetainedComponent, adds true under the same key to the key-set map, so the
 * retained component knows the key while the instance binding stays per view model.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MerchantGroupBuyViewModel.class
)
public final class MerchantGroupBuyViewModel_HiltModules {
  private MerchantGroupBuyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MerchantGroupBuyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantGroupBuyViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantGroupBuyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key-set entry's value carries no information; only the key's presence counts.
      return true;
    }
  }
}
