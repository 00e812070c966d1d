/*
 * Makes ExaminationViewModel available to Hilt through two Dagger modules nested in a holder that
 * cannot be instantiated. BindsModule, in the view model component, binds the class into the map
 * of ViewModel instances under its class key. KeyModule, in the activity-retained component,
 * records the same key with the value true in the key set, and only the presence of that key
 * matters.
 */
package com.rallalor.business.maintab.main.tab.exam.vm;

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
    topLevelClass = ExaminationViewModel.class
)
public final class ExaminationViewModel_HiltModules {
  private ExaminationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExaminationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExaminationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExaminationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
