/*
 * Registers TalentAgentCenterViewModel with Hilt's view model support in two parts. BindsModule,
 * installed in ViewModelComponent, puts the view model into the map Hilt builds view models from.
 * KeyModule, installed in ActivityRetainedComponent, adds its class to the key set Hilt consults.
 */
package com.rallalor.business.cmpublish.talentagent.mv;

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
    topLevelClass = TalentAgentCenterViewModel.class
)
public final class TalentAgentCenterViewModel_HiltModules {
  private TalentAgentCenterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the injected TalentAgentCenterViewModel itself, bound as a ViewModel and
     * keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TalentAgentCenterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TalentAgentCenterViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only records membership in the key set; the class key is what identifies the
     * view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TalentAgentCenterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
