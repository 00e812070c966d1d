/*
 * Adds Hilt injection to an AccountSafeActivity built on BaseVMActivity. The constructor registers
 * a context-available listener that calls inject, which casts the component of a lazily built
 * ActivityComponentManager to AccountSafeActivity_GeneratedInjector and injects this activity.
 * onCreate prepares the saved-state holder and onDestroy clears it, while view-model creation goes
 * through Hilt's default activity factory.
 */
package com.rallalor.business.user.setting.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.rallalor.base.ui.BaseVMActivity;
import com.rallalor.base.ui.vm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountSafeActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Holds the manager after the first componentManager call; volatile so that unlocked reads see a
   * completely constructed object.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock private to this instance, guarding only the manager's creation.
   */
  private final Object componentManagerLock = new Object();

  public Hilt_AccountSafeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires once the activity has a context, which the component needs before members
    // can be injected.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {

        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    // Called once from componentManager; a subclass may override it to supply its own manager.
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager(
      ) {
    // Double-checked locking: the outer test avoids synchronizing once the manager exists, and the
    // inner test prevents duplicate creation under a race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Marking injected first turns any later inject call into a no-op, so members are filled one
    // time only.
    if (!injected) {
      injected = true;
      ((AccountSafeActivity_GeneratedInjector) generatedComponent())
          .injectAccountSafeActivity(UnsafeCasts.<AccountSafeActivity>unsafeCast(this));
    }
  }

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Without an application that manages a component there is no holder to fetch, and the field
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // If the holder is invalid, it receives the default creation extras from this activity.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The guard is needed because the holder is null whenever initSavedStateHandleHolder skipped
    // setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the factory returned by the superclass.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
