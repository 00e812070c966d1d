/*
 * Gives GroupBuyDetailActivity its Hilt hooks. The constructor registers a context-available
 * listener that triggers a one-time injection. The activity component manager is built lazily and
 * reused by every lookup. onCreate and onDestroy attach and clear the saved-state holder taken
 * from that manager, and the default view model factory is wrapped by DefaultViewModelFactories
 * around the superclass factory.
 */
package com.rallalor.business.cmpublish.group;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rallalor.base.ui.BaseVMActivity;
import com.rallalor.base.ui.vm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GroupBuyDetailActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set before the injection call, so inject() does nothing after its first run.
     */
    private boolean injected = false;

    public Hilt_GroupBuyDetailActivity() {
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

    private void initSavedStateHandleHolder() {
        // When the application holds no Hilt component the holder stays null, and the null check
        // in onDestroy relies on that.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = ((ActivityComponentManager)componentManager()).getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check under the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        // The superclass factory is passed in as the fallback.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // These casts hold only when the component implements
        // GroupBuyDetailActivity_GeneratedInjector and this object is a GroupBuyDetailActivity at
        // runtime.
        if (!injected) {
            injected = true;
            ((GroupBuyDetailActivity_GeneratedInjector) generatedComponent()).injectGroupBuyDetailActivity(
                UnsafeCasts.unsafeCast(this));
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
}
