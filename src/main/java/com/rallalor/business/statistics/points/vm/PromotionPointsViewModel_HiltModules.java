/*
 * Registers PromotionPointsViewModel with Hilt's view model lookup through two nested Dagger
 * modules. BindsModule, installed in ViewModelComponent, puts the view model into a map keyed by
 * its class. KeyModule, installed in ActivityRetainedComponent, adds the same class key to a
 * separate map marked with HiltViewModelMap.KeySet.
 */
package com.rallalor.business.statistics.points.vm;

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
    topLevelClass = PromotionPointsViewModel.class
)
public final class PromotionPointsViewModel_HiltModules {
  private PromotionPointsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PromotionPointsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PromotionPointsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks that the class key is present; the entry carries no other data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PromotionPointsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
