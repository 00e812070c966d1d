/*
 * Registers MerchantNoteViewModel with Hilt through two modules keyed by the same lazy class key.
 * BindsModule binds the instance into the ViewModel map of the view model component. KeyModule
 * contributes true to the key set in the activity retained component. Removing either entry breaks
 * lookup of this view model.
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
    topLevelClass = MerchantNoteViewModel.class
)
public final class MerchantNoteViewModel_HiltModules {
  private MerchantNoteViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MerchantNoteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        MerchantNoteViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantNoteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this key matters; the boolean value itself is not used to decide
      // anything.
      return true;
    }
  }
}
