/*
 * Registers StudyTaskDetailViewModel for Hilt's view-model lookup through two map contributions
 * under the same LazyClassKey. BindsModule, installed in the view-model component, maps the key to
 * the instance Dagger builds. KeyModule, installed in the activity-retained component, adds the
 * same key to the HiltViewModelMap.KeySet map.
 */
package com.rallalor.business.study.training.study.vm;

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
    topLevelClass = StudyTaskDetailViewModel.class
)
public final class StudyTaskDetailViewModel_HiltModules {
  private StudyTaskDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StudyTaskDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StudyTaskDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public  static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StudyTaskDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only records that the key is present.
      return true;
    }
  }
}
