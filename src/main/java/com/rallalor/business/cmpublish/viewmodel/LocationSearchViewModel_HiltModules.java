/*
 * Makes LocationSearchViewModel available to Hilt's view model lookup. BindsModule puts the class
 * into the view model map of ViewModelComponent. KeyModule puts the same class key into a key set
 * held by ActivityRetainedComponent, so the class can be recognised as a Hilt view model before
 * any view model component is built.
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
    topLevelClass = LocationSearchViewModel.class
)
public final class LocationSearchViewModel_HiltModules {
  private LocationSearchViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the class name as a string, so the class itself is not loaded until its map entry
     * is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LocationSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocationSearchViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocationSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
