/*
 * Dagger module in ActivityRetainedComponent that registers SplashViewModel's class key in Hilt's
 * view-model key set.
 */
package com.rallalor.business.app.main.splash.vm;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class SplashViewModel_HiltModules$KeyModule {
  private SplashViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(SplashViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // Only the key matters; the value is a marker that flags the class as Hilt-provided.
    return true;
  }
}
