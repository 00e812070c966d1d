/*
 * Registers MerchantChooseViewModel for Hilt's view model lookup. BindsModule binds the class into
 * the view model map of ViewModelComponent. KeyModule adds the same class key to a key set in
 * ActivityRetainedComponent, which lets the class be recognised as injectable before any view
 * model component exists.
 */
package com.rallalor.business.cmpublish.viewmodel;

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
    topLevelClass = MerchantChooseViewModel.class
)
public final class MerchantChooseViewModel_HiltModules {
  private MerchantChooseViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the class name as a string key, so the class need not be loaded until its entry is
     * looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MerchantChooseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantChooseViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantChooseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
