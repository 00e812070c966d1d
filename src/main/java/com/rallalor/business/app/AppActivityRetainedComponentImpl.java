/*
 * Builds the activity-retained component, which keeps the application component and a memoized
 * lifecycle provider. It hands activity component builders both references.
 */
package com.rallalor.business.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AppActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final AppComponent appComponentImpl;

  /**
   * Self-reference passed to each new activity builder, so child components can reach this
   * retained level.
   */
  public final AppActivityRetainedComponentImpl appActivityRetainedComponentImpl = this;

  public final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

  public AppActivityRetainedComponentImpl(AppComponent appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
    // DoubleCheck creates the lifecycle on the first get() and returns that same instance for this
    // component afterwards.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityCBuilderImpl(appComponentImpl, appActivityRetainedComponentImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provideActivityRetainedLifecycleProvider.get();
  }
}
