/*
 * Registers TrainViewModel with Hilt's view-model lookup through two map entries under the same
 * class key. KeyModule, installed in the activity-retained component, adds the class to the key
 * set that Hilt checks to decide whether it should build a requested view model. BindsModule,
 * installed in the view-model component, maps that key to the TrainViewModel instance, typed as
 * ViewModel.
 */
package com.rallalor.business.maintab.main.tab.train.vm;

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
    topLevelClass = TrainViewModel.class
)
public final class TrainViewModel_HiltModules {
  private TrainViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the entry. The set records the class key, not the boolean.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TrainViewModel.class)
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
    @LazyClassKey(TrainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrainViewModel vm);
  }
}
