/*
 * Registers FragmentContainerViewModel with Hilt's view-model lookup in two halves that must use
 * the same class key. BindsModule, installed in the view-model component, puts the view model
 * itself into the map. KeyModule, installed in the activity-retained component, only adds that key
 * to the key set that lists which view models can be created. If the keys differ, the lookup
 * cannot match the class to its binding.
 */
package com.rallalor.business.bcommon.act.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = FragmentContainerViewModel.class
)
public final class FragmentContainerViewModel_HiltModules {
  private FragmentContainerViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FragmentContainerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FragmentContainerViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FragmentContainerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no information; only the presence of this key in the key set matters.
      return true;
    }
  }
}
