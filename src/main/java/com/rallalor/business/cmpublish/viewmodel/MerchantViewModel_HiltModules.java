/*
 * Hooks MerchantViewModel into Hilt: BindsModule, in ViewModelComponent, maps the lazy class key
 * to the view model bound as ViewModel, and KeyModule, in ActivityRetainedComponent, maps the same
 * key to true in the key set. The two keys must stay identical for the class to be found in both
 * maps.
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
    topLevelClass = MerchantViewModel.class
)
public final class MerchantViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated.
   */
  private MerchantViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places MerchantViewModel in the Hilt view model map as ViewModel, keyed lazily so the class loads
     * only on use.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MerchantViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
