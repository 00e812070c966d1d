/*
 * Registers LoginViewModel in the Hilt view model map of the view model component, keyed lazily by
 * its class.
 */
package com.rallalor.business.login.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class LoginViewModel_HiltModules$BindsModule {
  private LoginViewModel_HiltModules$BindsModule() {
  }

  /**
   * Dagger implements this abstract binding, returning the injected LoginViewModel as a plain
   * ViewModel under that class key.
   */
  @Binds
  @IntoMap
  @LazyClassKey(
      LoginViewModel.class
  )
  @HiltViewModelMap
  public abstract ViewModel binds(LoginViewModel vm);
}
