/*
 * Registers TalentAgentLevelViewModel with Hilt's view-model lookup using two modules that share
 * one class key. BindsModule, in the view-model component, maps the class to the instance.
 * KeyModule, in the activity-retained component, adds the same class to the key set. Renaming or
 * moving the class means both keys must change together.
 */
package com.rallalor.business.cmpublish.talentagent.level.mv;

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
    topLevelClass = TalentAgentLevelViewModel.class
)
public final class TalentAgentLevelViewModel_HiltModules {
  /**
   * The private constructor means this class is only a container for the nested modules.
   */
  private TalentAgentLevelViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TalentAgentLevelViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TalentAgentLevelViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TalentAgentLevelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no information; the class key attached to this entry is what
      // registers the view model in the key set.
      return true;
    }
  }
}
