/*
 * Registers InviteViewModel with Hilt's view model machinery through two modules. KeyModule, in
 * the activity-retained component, adds the class to the key set of view models Hilt can supply;
 * BindsModule, in the view model component, maps the same class key to the InviteViewModel binding
 * as a ViewModel.
 */
package com.rallalor.business.statistics.invite.vm;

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
    topLevelClass = InviteViewModel.class
)
public final class InviteViewModel_HiltModules {
  /**
   * Holder for the nested modules only; never instantiated.
   */
  private InviteViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InviteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; only the presence of the class key in the set matters.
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
    @LazyClassKey(InviteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InviteViewModel viewModel);
  }
}
