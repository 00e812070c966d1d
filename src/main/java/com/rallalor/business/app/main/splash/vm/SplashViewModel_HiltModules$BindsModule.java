/*
 * Dagger module installed in ViewModelComponent that adds SplashViewModel to Hilt's view-model
 * map, so Hilt's factory can construct it on request.
 */
package com.rallalor.business.app.main.splash.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class SplashViewModel_HiltModules$BindsModule {
  private SplashViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(SplashViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(SplashViewModel vm);
}
