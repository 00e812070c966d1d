/*
 * Registers PlazaCenterViewModel with Hilt through two modules. BindsModule puts the view model
 * into the ViewModel map of the view model component under its class key. KeyModule adds the same
 * class key, with the value true, to a key set in the activity-retained component.
 */
package com.rallalor.business.maintab.main.tab.plaza.vm;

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
    topLevelClass = PlazaCenterViewModel.class
)
public final class PlazaCenterViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private PlazaCenterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PlazaCenterViewModel.class)
    public abstract ViewModel binds(PlazaCenterViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PlazaCenterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
