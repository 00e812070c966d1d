/*
 * Dagger module installed in ViewModelComponent that places MainViewModel into Hilt's view-model
 * map, so the Hilt factory can create it when asked.
 */
package com.rallalor.business.app.main.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class MainViewModel_HiltModules$BindsModule {
  private MainViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(MainViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(MainViewModel vm);
}
