/*
 * Registers CRMViewModel with Hilt's view model lookup through two Dagger modules nested in a
 * holder that cannot be instantiated. BindsModule, installed in the view model component, puts
 * CRMViewModel into the map of ViewModel bindings keyed by its class. KeyModule, installed in the
 * activity-retained component, adds the same class key with the value true to the key set, where
 * only the presence of the key matters.
 */
package com.rallalor.business.maintab.main.tab.crm.vm;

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
    topLevelClass = CRMViewModel.class
)
public final class CRMViewModel_HiltModules {
  private CRMViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CRMViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CRMViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CRMViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
