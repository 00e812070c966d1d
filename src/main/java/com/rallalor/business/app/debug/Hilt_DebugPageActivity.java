/*
 * Base activity that hooks Hilt dependency injection into DebugPageActivity. The constructor
 * registers a context-available listener that calls inject() once. inject() casts the activity
 * component to DebugPageActivity_GeneratedInjector, and that component comes from an
 * ActivityComponentManager that componentManager() creates lazily. After super.onCreate it takes a
 * SavedStateHandleHolder from that manager, and onDestroy clears it. View models are resolved
 * through Hilt's activity factory.
 */
package com.rallalor.business.app.debug;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.rallalor.base.ui.BaseVMActivity;
import com.rallalor.base.ui.vm.BaseViewModel;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DebugPageActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() to a single run even if the context-available callback fires again.
   */
  private boolean injected = false;

  public Hilt_DebugPageActivity() {
    _initHiltInternal();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void _initHiltInternal() {
    // Registering in the constructor means fields are injected as soon as the activity has a
    // context, and subclasses never need to call inject() themselves.
    addOnContextAvailableListener(new INTERNAL_HILT_OWNING_CLASS());
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the Application is a Hilt component holder; otherwise the
    // field stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default creation extras so that a SavedStateHandle can be
      // built for the activity's view models.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt-registered view models come from the component and any
    // others fall back to the wrapped default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs.
      injected = true;
      ((DebugPageActivity_GeneratedInjector) generatedComponent())
          .injectDebugPageActivity(UnsafeCasts.<DebugPageActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer null check skips locking once the manager exists, and the inner check inside the
    // lock stops two threads from each creating one.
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if the Application was not a component holder, so there is nothing to
    // clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  // Runs injection once the activity has a context.
  private final class INTERNAL_HILT_OWNING_CLASS implements OnContextAvailableListener {
    INTERNAL_HILT_OWNING_CLASS() {
    }

    @Override
    public void onContextAvailable(Context context) {
      inject();
    }
  }
}
