/*
 * Adds Hilt field injection to SimpleDocPreviewActivity. The constructor registers a
 * context-available listener that calls inject() once. inject() casts the component from the
 * lazily built ActivityComponentManager to SimpleDocPreviewActivity_GeneratedInjector. After
 * super.onCreate, the activity takes the manager's SavedStateHandleHolder, and onDestroy clears
 * it. The default ViewModel factory is wrapped with Hilt's activity factory.
 */
package com.rallalor.business.bcommon.widget.doc;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.rallalor.base.ui.vm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SimpleDocPreviewActivity<VM extends BaseViewModel> extends AbsDocPreviewActivity<VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that sees it non-null also sees the fully built manager in the
   * double-checked lock below.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() one-shot; it is set before the injection call, so a re-entrant call does
   * nothing.
   */
  private boolean injected = false;

  public Hilt_SimpleDocPreviewActivity() {
    super();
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
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = ((ActivityComponentManager) componentManager()).getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid; a valid holder keeps what
      // it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Called at most once, under componentManagerLock, from componentManager().
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SimpleDocPreviewActivity_GeneratedInjector) generatedComponent()).injectSimpleDocPreviewActivity(UnsafeCasts.<SimpleDocPreviewActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // savedStateHandleHolder stays null when the Application is not a GeneratedComponentManager,
    // which is why onDestroy checks for null.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
