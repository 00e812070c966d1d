/*
 * Holds the two parent components given at construction and takes the activity through activity();
 * build() checks that the activity was set, then creates the activity-level AppComponentImpl from
 * the two parents.
 */
package com.rallalor.business.app;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds an activity component under its singleton and activity-retained parents. The activity is
 * required.
 */
public final class ActivityCBuilderImpl implements ActivityCBuilder {
  private final AppComponent singletonComponent;

  private final AppActivityRetainedComponentImpl activityRetainedComponent;

  private Activity activity;

  public ActivityCBuilderImpl(AppComponent singletonComponent,
      AppActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // A null activity fails here at once instead of at build(); returning this lets the two calls
    // chain.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Throws if activity() was never called, so no component is built without an activity.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new AppComponentImpl(singletonComponent, activityRetainedComponent);
  }
}
