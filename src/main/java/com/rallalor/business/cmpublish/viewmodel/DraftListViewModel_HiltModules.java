/*
 * Registers DraftListViewModel with Hilt's view model lookup through two modules. BindsModule adds
 * the class to the view model map of ViewModelComponent. KeyModule adds the same class key to a
 * key set in ActivityRetainedComponent, so the class can be recognised as injectable before any
 * view model component exists.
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
    topLevelClass = DraftListViewModel.class
)
public final class DraftListViewModel_HiltModules {
  private DraftListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class name kept as a string, so the class need not be loaded until its
     * entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DraftListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DraftListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DraftListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
