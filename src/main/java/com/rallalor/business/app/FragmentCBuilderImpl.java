/*
 * Hands the three parent components from the constructor to a new AppFragmentComponentImpl, so the
 * fragment component can reach bindings from every enclosing scope. Callers must call fragment()
 * before build(). A null argument fails at once in the setter, and a builder whose fragment was
 * never set fails in build().
 */
package com.rallalor.business.app;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds a fragment component under the full parent chain: singleton, activity-retained and the
 * activity component. The fragment is required.
 */
public final class FragmentCBuilderImpl implements FragmentCBuilder {
  private final AppComponent singletonComponent;

  private final AppActivityRetainedComponentImpl activityRetainedComponent;

  private final AppComponentImpl activityComponent;

  private Fragment fragment;

  public FragmentCBuilderImpl(AppComponent singletonComponent,
      AppActivityRetainedComponentImpl activityRetainedComponent,
      AppComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Throws when fragment() was never called on this builder, whatever else was called before.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new AppFragmentComponentImpl(singletonComponent, activityRetainedComponent,
        activityComponent);
  }
}
