/*
 * Registers MerchantDetailViewModel with Hilt's view model lookup. BindsModule places the class in
 * the view model map of ViewModelComponent. KeyModule adds the same class key to a key set in
 * ActivityRetainedComponent, so the class can be recognised as a Hilt view model before any view
 * model component is built.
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
    topLevelClass = MerchantDetailViewModel.class
)
public final class MerchantDetailViewModel_HiltModules {
  private MerchantDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the class name as a string, so the class is loaded only when its entry is actually
     * requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MerchantDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
