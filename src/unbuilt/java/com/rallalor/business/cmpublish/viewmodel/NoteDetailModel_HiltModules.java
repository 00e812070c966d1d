/*
 * Registers NoteDetailModel with Hilt's ViewModel support in two places keyed by the same class.
 * BindsModule, installed in ViewModelComponent, puts the model into the ViewModel map. KeyModule,
 * installed in ActivityRetainedComponent, adds its class to the key set marked by
 * HiltViewModelMap.KeySet. Private constructors keep the holder and modules from being
 * instantiated.
 */
package com.rallalor.business.cmpublish.viewmodel;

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
    topLevelClass = NoteDetailModel.class
)
public final class NoteDetailModel_HiltModules {
  private NoteDetailModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NoteDetailModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NoteDetailModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoteDetailModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning of its own; only the map key marks the class.
      return true;
    }
  }
}
