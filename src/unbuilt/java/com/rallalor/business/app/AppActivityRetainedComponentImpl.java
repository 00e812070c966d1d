package com.rallalor.business.app;

import app.concurrent.ActivityComponentBuilderImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Activity-retained component. It holds state that activity components created through it share.
 */
public final class AppActivityRetainedComponentImpl extends AppActivityRetainedComponent {
  public final AppComponentImpl appComponentImpl;

  /**
   * Self-reference handed to child builders so they can reach this component's bindings.
   */
  public final AppActivityRetainedComponentImpl appActivityRetainedComponentImpl = this;

  public final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

  public AppActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
    // DoubleCheck caches the first result, so getActivityRetainedLifecycle returns one instance
    // for this component's lifetime.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  /**
   * Returns a new builder on every call. Builders are not reused.
   */
  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // 27 is the variant tag expected by ActivityComponentBuilderImpl
    return new ActivityComponentBuilderImpl(27, appComponentImpl, appActivityRetainedComponentImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provideActivityRetainedLifecycleProvider.get();
  }
}
