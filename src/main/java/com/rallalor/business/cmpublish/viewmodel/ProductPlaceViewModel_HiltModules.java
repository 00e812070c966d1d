/*
 * Registers ProductPlaceViewModel with Hilt through two modules keyed on the same class:
 * BindsModule, in ViewModelComponent, supplies the view model as a ViewModel map value, and
 * KeyModule, in ActivityRetainedComponent, marks the class in the key set with a true entry. A key
 * changed in one module but not the other leaves the two maps out of step.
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
    topLevelClass = ProductPlaceViewModel.class
)
public final class ProductPlaceViewModel_HiltModules {
  private ProductPlaceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds ProductPlaceViewModel to the Hilt view model map as ViewModel, using a lazy class key so the
     * class loads only when needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProductPlaceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductPlaceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductPlaceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this entry matters; its key names the view model class.
      return true;
    }
  }
}
