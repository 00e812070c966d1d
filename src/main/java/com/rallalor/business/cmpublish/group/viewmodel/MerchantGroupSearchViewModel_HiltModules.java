/*
 * Registers MerchantGroupSearchViewModel with Hilt through two modules that share one lazy class
 * key. BindsModule, in the view model component, adds the instance to a map of ViewModel.
 * KeyModule, in the activity retained component, adds true under the same key to the key set. The
 * view model resolves only when both entries are present.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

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
    topLevelClass = MerchantGroupSearchViewModel.class
)
public final class MerchantGroupSearchViewModel_HiltModules {
  private MerchantGroupSearchViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MerchantGroupSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        MerchantGroupSearchViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantGroupSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries nothing beyond presence; only the key is read.
      return true;
    }
  }
}
