/*
 * Registers SelectionSubViewModel with Hilt's view model lookup through two Dagger modules that
 * share the same class key. KeyModule, in the activity-retained component, adds that key to the
 * HiltViewModelMap key set with a value of true that carries no data. BindsModule, in
 * ViewModelComponent, maps the same key to the view model instance, typed as ViewModel. The two
 * keys must name the same class for the lookup to match.
 */
package com.rallalor.business.maintab.main.tab.plaza.zsub.selection.vm;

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
    topLevelClass = SelectionSubViewModel.class
)
public final class SelectionSubViewModel_HiltModules {
  private SelectionSubViewModel_HiltModules() {
  }

  /**
   * Puts SelectionSubViewModel into the key set Hilt uses to tell its view models from others.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectionSubViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectionSubViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectionSubViewModel vm);
  }
}
