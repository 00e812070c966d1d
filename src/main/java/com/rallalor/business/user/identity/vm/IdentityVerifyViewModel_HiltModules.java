package com.rallalor.business.user.identity.vm;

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
    topLevelClass = IdentityVerifyViewModel.class
)
public final class IdentityVerifyViewModel_HiltModules {
  private IdentityVerifyViewModel_HiltModules() {
  }

  /**
   * Contributes only the class key, with a boolean value that carries no data, to mark
   * IdentityVerifyViewModel as a Hilt view model in the activity-retained scope.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IdentityVerifyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Maps the same class key to the IdentityVerifyViewModel instance inside ViewModelComponent; Dagger
   * builds that instance through its factory.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IdentityVerifyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IdentityVerifyViewModel vm);
  }
}
