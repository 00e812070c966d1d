/*
 * Binds VideoCourseDetailActivity to Hilt's activity component. The constructor adds a
 * context-available listener whose inject() call creates the ActivityComponentManager on demand
 * and casts its component to the VideoCourseDetailActivity injector. Once super.onCreate returns,
 * the manager's SavedStateHandleHolder is stored and given the default creation extras if it is
 * invalid, and onDestroy clears it. ViewModel creation by default passes through
 * DefaultViewModelFactories, which wraps the factory the superclass supplies.
 */
package com.rallalor.business.study.training.course.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.rallalor.business.bcommon.widget.video.AbsVideoDetailActivity;
import com.rallalor.base.ui.vm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for VideoCourseDetailActivity: injects it through the activity component once a context is available
 * and routes default ViewModel creation through Hilt.
 */
public abstract class Hilt_VideoCourseDetailActivity<VM extends BaseViewModel> extends AbsVideoDetailActivity<VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager created under the lock in componentManager() is seen fully built by
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private lock object for the one-time manager creation, so outside code cannot contend on it.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Null when the application is not a Hilt component manager; onDestroy skips clearing in that
   * case.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes inject() run its injector once per instance even if the context callback fires again.
   */
  private boolean injected = false;

  public Hilt_VideoCourseDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor so injection is hooked up before the activity is given its context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // A non-Hilt application has no component to query, so the holder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder is invalid it takes the activity's default creation extras, the source for
      // SavedStateHandle-backed view models.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Overridable factory method; componentManager() invokes it no more than once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check avoids synchronizing after creation; the locked check prevents two racing
    // threads from both building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Classes known to Hilt are created by its factory; all others go to the superclass factory it
    // wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flag is set before injecting, so a nested call returns immediately; the cast to
      // VideoCourseDetailActivity fails for any other subclass.
      injected = true;
      ((VideoCourseDetailActivity_GeneratedInjector) generatedComponent()).injectVideoCourseDetailActivity(UnsafeCasts.<VideoCourseDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, when the context callback has already fired.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Skipped when no holder was obtained in onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
