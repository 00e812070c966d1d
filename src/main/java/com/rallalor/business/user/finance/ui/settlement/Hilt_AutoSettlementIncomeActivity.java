/*
 * Connects the auto settlement income activity to Hilt. Once the activity has a context, inject()
 * fetches the activity component and fills AutoSettlementIncomeActivity's fields a single time.
 * The component manager is created lazily and shared by injection, generatedComponent() and the
 * saved-state lookup. The SavedStateHandleHolder is fetched after the parent's onCreate and
 * cleared after the parent's onDestroy, matching the activity's lifetime.
 */
package com.rallalor.business.user.finance.ui.settlement;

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

public abstract class Hilt_AutoSettlementIncomeActivity<VB extends androidx.viewbinding.ViewBinding,VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the manager published by the double-checked creation is seen fully built by
   * every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() from running the injector more than once.
   */
  private boolean injected = false;

  public Hilt_AutoSettlementIncomeActivity() {
    super();
    // Injection hangs on the first context availability, which happens during the framework's
    // onCreate, so fields are ready once super.onCreate returns in the subclass.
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

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Outside a Hilt application no holder is fetched and the field stays null; onDestroy checks
    // for this.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder without valid extras receives the activity's default creation extras; one that is
      // already valid keeps its own.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * @return The component managing {@link ActivityComponent} objects in this activity.
   */
  public ActivityComponentManager createComponentManager() {
    // Overridable hook that componentManager() calls at most once to build the cached manager.
    return new ActivityComponentManager(this);
  }

  @Override()
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override()
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock after creation, and the second, made while holding the lock,
    // ensures a single manager even under concurrent calls.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override()
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-aware view models are created by Hilt, and any other view model falls back to the
    // parent's factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is raised before injecting, so a call that throws is not repeated later.
    if (!injected) {
      injected = true;
      ((AutoSettlementIncomeActivity_GeneratedInjector) generatedComponent()).injectAutoSettlementIncomeActivity(UnsafeCasts.<AutoSettlementIncomeActivity>unsafeCast(this));
    }
  }

  @Override()
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected the
    // activity and built the manager.
    initSavedStateHandleHolder();
  }

  @Override()
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if the application was not a Hilt component holder, hence the check.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
