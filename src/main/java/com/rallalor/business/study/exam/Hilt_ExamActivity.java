/*
 * Base class that connects an ExamActivity to Hilt. The constructor registers a context-available
 * callback that triggers a one-time injection. The component manager is created lazily and shared
 * by all lookups, and default view models are built through Hilt's factory. The saved-state holder
 * is obtained in onCreate and cleared in onDestroy.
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

public abstract class Hilt_ExamActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder  {

    /**
     * It is volatile so that the unlocked read in componentManager() cannot observe a partly built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * This lock serializes only the creation of componentManager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * The holder stays null unless the application is a GeneratedComponentManager; onDestroy
     * relies on that null check.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * This flag guards inject() so that the injector is invoked once per instance.
     */
    private boolean injected = false;

    public Hilt_ExamActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is deferred to the context-available callback because the component cannot be
        // reached before the application is attached.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * This runs after super.onCreate, and does nothing when the application is not a Hilt
     * component manager.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = ((ActivityComponentManager)componentManager()).getSavedStateHandleHolder();
            // The default creation extras are set only when the holder reports that it is invalid.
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
     * The null check is repeated inside the lock so that two threads racing past the first check
     * still create only one manager.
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
        // Hilt's view-model factory is layered over the superclass factory, which serves as the
        // fallback for view models Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Setting the flag before the cast and call means any nested inject() during injection is
        // a no-op.
        if (!injected) {
            injected = true;
            ((ExamActivity_GeneratedInjector) generatedComponent()).injectExamActivity(UnsafeCasts.<ExamActivity>unsafeCast(this));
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
        // This null check covers the case where initSavedStateHandleHolder never set a holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
