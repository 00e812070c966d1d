/*
 * Base class that connects an ExamResultActivity to Hilt. A context-available callback registered
 * in the constructor performs the one-time injection through the activity component. The component
 * manager is created lazily under a lock, and default view models come from Hilt's factory. The
 * saved-state holder is fetched after super.onCreate and cleared after super.onDestroy.
 */
package com.rallalor.business.study.exam;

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

public abstract class Hilt_ExamResultActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder  {

    /**
     * It is volatile because it is published by double-checked locking and read without
     * synchronization.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * This lock is held only while the component manager is first created.
     */
    private final Object componentManagerLock = new Object();

    /**
     * The holder remains null when the application does not implement GeneratedComponentManager.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * This flag prevents the injector from running a second time on the same instance.
     */
    private boolean injected = false;

    public Hilt_ExamResultActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires once the activity's context is attached, which is the earliest point
        // the component can be built.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * This is skipped entirely for applications that are not Hilt component managers, leaving
     * savedStateHandleHolder null.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = ((ActivityComponentManager)componentManager()).getSavedStateHandleHolder();
            // Creation extras are attached only when the holder is invalid; otherwise its existing
            // state is kept.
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

    /**
     * The first call builds the manager and later calls return the same instance; the inner check
     * handles two threads arriving at once.
     */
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
        // Hilt's factory wraps the superclass factory, which is still used for view models Hilt
        // does not supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag flips before the injector call, so re-entering inject() while injecting does
        // nothing.
        if (!injected) {
            injected = true;
            ((ExamResultActivity_GeneratedInjector) generatedComponent()).injectExamResultActivity(UnsafeCasts.<ExamResultActivity>unsafeCast(this));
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
            // The holder is cleared only if onCreate obtained one.
            savedStateHandleHolder.clear();
        }
    }
}
