/*
 * Registers ExamViewModel with Hilt's view model lookup in two halves. KeyModule is installed in
 * the activity-retained component and puts true under ExamViewModel's class key in the key-set
 * map, which marks it as a Hilt view model. BindsModule is installed in the view model component
 * and maps the same key to the injected ExamViewModel, typed as ViewModel. That instance is built
 * with its repository dependency, and both halves must share the key.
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
    topLevelClass = ExamViewModel.class
)
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExamViewModel_HiltModules {
  // Private constructor, so only the nested modules are used and the outer class is never created.
  private ExamViewModel_HiltModules() {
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
    @LazyClassKey(ExamViewModel.class)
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
    @LazyClassKey(ExamViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExamViewModel viewModel);
  }
}
