/*
 * Registers DiscoverSubViewModel with Hilt's view model lookup through two map entries keyed by
 * the same class. KeyModule, installed in the activity-retained component, adds the class to
 * Hilt's key set. BindsModule, installed in the view model component, maps that key to the
 * injected DiscoverSubViewModel, exposed as a ViewModel.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.vm;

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
    topLevelClass = DiscoverSubViewModel.class
)
public final class DiscoverSubViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two nested modules.
   */
  private DiscoverSubViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiscoverSubViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no data; what matters is that the class key is present in the key set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiscoverSubViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoverSubViewModel vm);
  }
}
