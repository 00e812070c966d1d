/*
 * Adds LoginViewModel's class to the key set held by the activity-retained component, marking it
 * as a view model Hilt may create.
 */
package com.rallalor.business.login.vm;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class LoginViewModel_HiltModules$KeyModule {
  private LoginViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(
      LoginViewModel.class
  )
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // The value is always true; only the class key carries meaning.
    return true;
  }
}
