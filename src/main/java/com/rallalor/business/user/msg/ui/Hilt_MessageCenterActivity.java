/*
 * Base class for MessageCenterActivity that adds Hilt injection and view-model creation on top of
 * BaseVMActivity. A listener registered in the constructor calls inject when the context becomes
 * available, and inject casts the component to MessageCenterActivity_GeneratedInjector to fill the
 * activity's fields once. One lazily built component manager serves inject, generatedComponent and
 * the saved-state setup in onCreate. The holder fetched there is cleared in onDestroy.
 */
package com.rallalor.business.user.msg.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.rallalor.base.ui.BaseVMActivity;
import com.rallalor.base.ui.vm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_MessageCenterActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseVMActivity<VB, VM>
        implements GeneratedComponentManagerHolder {
    public Hilt_MessageCenterActivity() {
        super();
        // Registering in the constructor attaches the listener before the context first becomes
        // available.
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

    /**
     * Volatile so threads that skip the lock still see a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer test avoids locking after the first call, and the
        // inner test keeps two threads that both saw null from creating two managers.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, because
        // initSavedStateHandleHolder then fetches nothing.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        // Only an application implementing GeneratedComponentManager offers a component to ask for
        // the holder.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // When the holder reports itself invalid, it receives this activity's default
            // view-model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Hilt 使用此方法注入活动。
    public void inject() {
        // Repeat calls do nothing, so fields are injected at most once per instance.
        if (!injected) {
            // The cast below throws ClassCastException if the component does not implement
            // MessageCenterActivity_GeneratedInjector.
            injected = true;
            ((MessageCenterActivity_GeneratedInjector) generatedComponent())
                    .injectMessageCenterActivity((MessageCenterActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's DefaultViewModelFactories, whose result is used
        // to create this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
