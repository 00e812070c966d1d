/*
 * Hooks Hilt injection into CrmSettingActivity's lifecycle. The constructor registers a
 * context-available listener that calls inject, which casts the activity component to
 * CrmSettingActivity_GeneratedInjector and injects the members once per instance. The component
 * manager is created lazily under a lock and backs both generatedComponent and the saved-state
 * holder. onCreate obtains that holder and onDestroy clears it.
 */
package com.rallalor.business.maintab.main.tab.crm.ui;

import android.content.Context;
import android.os.Bundle;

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

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_CrmSettingActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_CrmSettingActivity() {
    super();
    // The listener is registered in the constructor so it is already in place when the activity
    // receives its context, and inject runs as soon as that happens.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a second context-available callback does not
      // inject again.
      injected = true;
      ((CrmSettingActivity_GeneratedInjector) generatedComponent()).injectCrmSettingActivity(UnsafeCasts.<CrmSettingActivity>unsafeCast(this));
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
    // The volatile field is read without the lock first, and the lock is taken only while it is
    // still null. The second check inside the lock keeps a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application is a GeneratedComponentManager. Otherwise
    // savedStateHandleHolder stays null, which is why onDestroy checks it before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = ((ActivityComponentManager) componentManager()).getSavedStateHandleHolder();
      // An invalid holder receives this activity's default ViewModel creation extras, and a valid
      // one is left unchanged.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
