/*
 * Registers TalentCenterViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in the view-model component, puts the instance into a map keyed by the class.
 * KeyModule, installed in the activity-retained component, adds an entry under the same class key
 * to the key set. Both entries must name the same class, so they have to change together.
 */
package com.rallalor.business.cmpublish.talent.viewmodel;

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
    topLevelClass = TalentCenterViewModel.class
)
public final class TalentCenterViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the two nested modules and is never
   * instantiated.
   */
  private TalentCenterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TalentCenterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TalentCenterViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TalentCenterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the constant true; the entry's key, the class, is what marks the view model
      // in the key set.
      return true;
    }
  }
}
