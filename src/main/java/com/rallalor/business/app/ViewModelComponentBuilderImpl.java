/*
 * Collects the saved-state handle and view-model lifecycle, rejecting nulls as they arrive, then
 * has build() confirm both were set before creating the view-model component from the application
 * and activity-retained components.
 */
package com.rallalor.business.app;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements AppViewModelComponentBuilder {
  public final AppComponent applicationComponent;

  public final AppActivityRetainedComponentImpl activityRetainedComponent;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelComponentBuilderImpl(AppComponent applicationComponent,
      AppActivityRetainedComponentImpl activityRetainedComponent) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // Null is rejected here, so build() can only fail for a setter that was never called.
    // Returning this allows chained calls.
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Both checks must pass before any component is created; checkBuilderRequirement throws when
    // its field is still null. The two setters can therefore be called in either order, but both
    // must be called before build().
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new AppViewModelFactory(applicationComponent, activityRetainedComponent);
  }
}
