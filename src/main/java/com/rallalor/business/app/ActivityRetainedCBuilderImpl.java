/*
 * Takes the singleton component at construction and the saved-state holder through
 * savedStateHandleHolder(); build() requires that holder before creating an
 * AppActivityRetainedComponentImpl from the singleton component.
 */
package com.rallalor.business.app;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component under the singleton component. The holder is required.
 */
public final class ActivityRetainedCBuilderImpl implements ActivityRetainedCBuilder {
  private final AppComponent singletonComponent;

  private SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedCBuilderImpl(AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    // Null is rejected here, so a stored holder is never null; returning this lets the calls
    // chain.
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Fails if savedStateHandleHolder() was not called before build().
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new AppActivityRetainedComponentImpl(singletonComponent);
  }
}
