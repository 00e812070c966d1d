/*
 * Registers CommentListViewModel with Hilt's view-model lookup through two Dagger modules that
 * share the same class key. BindsModule, installed in ViewModelComponent, binds the instance into
 * the HiltViewModelMap as a ViewModel. KeyModule, installed in ActivityRetainedComponent, adds a
 * true entry under the same key to the KeySet map, which marks the class as one Hilt can create.
 */
package com.rallalor.business.cmpublish.note.viewmodel;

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
    topLevelClass = CommentListViewModel.class
)
public final class CommentListViewModel_HiltModules {
  private CommentListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(CommentListViewModel.class)
    public abstract ViewModel binds(CommentListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommentListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
