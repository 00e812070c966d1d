/*
 * Registers ReceivingAccountViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule is installed in the activity-retained component and adds the class to the key set.
 * BindsModule is installed in the view model component and maps the same class key to the
 * instance, typed as ViewModel. Both entries use the class as a lazy key, so they must name the
 * same class for the lookup to match.
 */
package com.rallalor.business.user.bank.mv;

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
    topLevelClass = ReceivingAccountViewModel.class
)
public final class ReceivingAccountViewModel_HiltModules {
  /**
   * The private constructor keeps the outer holder class from being instantiated outside itself.
   */
  private ReceivingAccountViewModel_HiltModules() {
    super();
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
      super();
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReceivingAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value only marks membership in the key set; the map key carries the
      // information.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
      super();
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReceivingAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReceivingAccountViewModel vm);
  }
}
