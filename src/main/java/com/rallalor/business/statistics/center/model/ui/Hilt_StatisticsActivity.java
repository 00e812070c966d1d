/*
 * Injection base for the main statistics activity, driven by the activity lifecycle. The
 * constructor adds a context-available listener that triggers inject(). inject() asks the
 * component for the StatisticsActivity injector and fills the activity's fields once. The
 * component manager is created on first use and then reused by generatedComponent(), inject() and
 * the saved-state setup. onCreate prepares the SavedStateHandleHolder after the superclass has
 * run, and onDestroy releases it.
 */
package com.rallalor.business.statistics.center.model.ui;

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

public abstract class Hilt_StatisticsActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseVMActivity<VB, VM>
        implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents double injection if the context callback or inject() runs more than once.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_StatisticsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // This callback runs inside the superclass onCreate chain, ahead of
        // initSavedStateHandleHolder and any subclass setup.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_StatisticsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // If the Application is not a component manager, no holder is kept and onDestroy's null
        // check skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder gets default creation extras from this activity before any
            // ViewModel reads them.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first null check avoids locking once the manager exists; the second, under the lock,
        // stops two threads from each creating one.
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
        if (!injected) {
            injected = true;
            ((StatisticsActivity_GeneratedInjector) generatedComponent())
                    .injectStatisticsActivity((StatisticsActivity) UnsafeCasts.unsafeCast(this));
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
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
