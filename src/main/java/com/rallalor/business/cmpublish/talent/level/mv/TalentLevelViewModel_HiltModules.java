/*
 * Registers TalentLevelViewModel with Hilt's view model map through two Dagger modules.
 * BindsModule, installed in the view model component, binds the concrete TalentLevelViewModel as a
 * ViewModel map entry keyed by its class. KeyModule, installed in the activity-retained component,
 * adds an entry under the same class key to the key set.
 */
package com.rallalor.business.cmpublish.talent.level.mv;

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
    topLevelClass = TalentLevelViewModel.class
)
public final class TalentLevelViewModel_HiltModules {
  private TalentLevelViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TalentLevelViewModel.class)
    public abstract ViewModel binds(TalentLevelViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TalentLevelViewModel.class)
    public static boolean provide() {
      // The value is only a marker; the class key on the method is what records
      // TalentLevelViewModel.
      return true;
    }
  }
}
