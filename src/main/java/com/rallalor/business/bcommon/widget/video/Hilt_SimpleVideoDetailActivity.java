/*
 * Adds Hilt dependency injection to SimpleVideoDetailActivity on top of AbsVideoDetailActivity.
 * The constructor registers a context-available listener, so inject() runs as soon as the activity
 * has a context. inject() gets the component from a lazily created ActivityComponentManager and
 * hands this activity to the generated injector. After super.onCreate, the saved-state holder from
 * the component manager is given the default view-model creation extras, and onDestroy clears it.
 * The view-model factory wraps the inherited one with Hilt's activity factory.
 */
package com.rallalor.business.bcommon.widget.video;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.rallalor.base.ui.vm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_SimpleVideoDetailActivity<VM extends BaseViewModel> extends AbsVideoDetailActivity<VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Created lazily under componentManagerLock. Volatile, so the unlocked null check in
   * componentManager() sees a fully built instance.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Makes injection happen at most once per activity instance.
   */
  private boolean injected = false;
  /**
   * Stays null unless onCreate ran with an application that is a GeneratedComponentManager, which
   * is why onDestroy checks for null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SimpleVideoDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // If the application is not a Hilt GeneratedComponentManager, the holder is never fetched and
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that already has
      // extras keeps them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook. componentManager() calls it at most once per instance, under the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Lets Hilt-bound view models be created, and keeps the superclass factory as the delegate for
    // all others.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call during injection does nothing.
      injected = true;
      ((SimpleVideoDetailActivity_GeneratedInjector) generatedComponent()).injectSimpleVideoDetailActivity(UnsafeCasts.<SimpleVideoDetailActivity>unsafeCast(this));
    }
  }
}
