/*
 * Registers GroupBuyDetailViewModel with the view-model map in two halves. BindsModule, installed
 * in ViewModelComponent, maps the view model's class key to the instance as a ViewModel.
 * KeyModule, installed in ActivityRetainedComponent, adds the value true under the same key to the
 * key-set map. The key is therefore listed in the longer-lived component, while the instance
 * binding lives in the per-view-model component. The key has to match in both modules.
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
    topLevelClass = GroupBuyDetailViewModel.class
)
public final class GroupBuyDetailViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested modules
   * matter.
   */
  private GroupBuyDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GroupBuyDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GroupBuyDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GroupBuyDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters in the key-set map; the value is a constant.
      return true;
    }
  }
}
