/*
 * Registers EmptyViewModel with Hilt's view model lookup through two modules keyed by the same
 * LazyClassKey. KeyModule, installed in the activity-retained component, adds the class to the
 * view model key set. BindsModule, installed in the view model component, maps that same key to
 * the EmptyViewModel instance as a ViewModel.
 */
package com.rallalor.business.bcommon.utils;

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
    topLevelClass = EmptyViewModel.class
)
public final class EmptyViewModel_HiltModules {
  private EmptyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmptyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map entry's key matters to the key set; true is a placeholder value.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmptyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmptyViewModel vm);
  }
}
