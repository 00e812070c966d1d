/*
 * Registers FanStatisticsViewModel with Hilt through two map entries keyed by its class.
 * KeyModule, in the activity-retained component, adds true to the key set that marks which view
 * model classes Hilt may create. BindsModule, in the view model component, exposes the instance as
 * a ViewModel in the map used to build it.
 */
package com.rallalor.business.statistics.center.model.vm;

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
    topLevelClass = FanStatisticsViewModel.class
)
public final class FanStatisticsViewModel_HiltModules {
  /**
   * Private because only the nested modules are used.
   */
  private FanStatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FanStatisticsViewModel.class)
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
    @LazyClassKey(FanStatisticsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FanStatisticsViewModel vm);
  }
}
