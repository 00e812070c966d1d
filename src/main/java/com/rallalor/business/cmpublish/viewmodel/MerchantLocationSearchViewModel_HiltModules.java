/*
 * Registers MerchantLocationSearchViewModel with Hilt through two modules keyed on the same class:
 * BindsModule, installed in ViewModelComponent, puts the instance into the view model map, while
 * KeyModule, installed in ActivityRetainedComponent, only puts a true flag into the key set. Both
 * @LazyClassKey values must name the same class or the two maps stop agreeing.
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
    topLevelClass = MerchantLocationSearchViewModel.class
)
public final class MerchantLocationSearchViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class, which only groups the nested modules, from
   * being instantiated elsewhere.
   */
  private MerchantLocationSearchViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the Hilt view model map as ViewModel, keyed lazily so the class loads only
     * when its entry is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MerchantLocationSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantLocationSearchViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantLocationSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
