/*
 * Registers ExamResultViewModel with Hilt's view model lookup in two halves. KeyModule is
 * installed in the activity-retained component and puts true into the key-set map under
 * ExamResultViewModel's class key, which marks it as a Hilt view model. BindsModule is installed
 * in the view model component and maps that same key to the injected ExamResultViewModel, typed as
 * ViewModel. Both halves must share the key, or the marker and the binding would not match.
 */
package com.rallalor.business.study.exam.viewmodel;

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
    topLevelClass = ExamResultViewModel.class
)
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExamResultViewModel_HiltModules {
  // Private constructor, so the outer class is never created; only its nested modules are used.
  private ExamResultViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava",
      "RawTypeCanBeGeneric"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExamResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava",
      "RawTypeCanBeGeneric"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExamResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExamResultViewModel viewModel);
  }
}
