/*
 * Base class that connects an AnalysisActivity to Hilt. It injects dependencies from a
 * context-available callback registered in the constructor. It also builds the per-activity
 * component manager lazily and routes default ViewModel creation through Hilt's factory. In
 * onCreate it takes the saved-state holder from the component manager, and in onDestroy it clears
 * that holder.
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

public abstract class Hilt_AnalysisActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder  {

    /**
     * It is volatile because componentManager() reads it outside the lock, so another thread sees
     * either null or a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * This lock guards only the one-time creation in componentManager().
     */
    private final Object componentManagerLock = new Object();

    /**
     * The holder stays null when the application is not a Hilt component manager, which is why
     * onDestroy checks for null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * This flag makes inject() run at most once per activity instance.
     */
    private boolean injected = false;

    public Hilt_AnalysisActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs when the context becomes available during creation, not in the
        // constructor, because the component needs the attached application.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * This is called after super.onCreate; if the application does not hold a Hilt component, the
     * holder is never set.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = ((ActivityComponentManager)componentManager()).getSavedStateHandleHolder();
            // The activity's default creation extras are supplied only when the holder has no
            // valid extras.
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
     * Double-checked locking: the first check avoids the lock after creation, and the second stops
     * two racing threads from each creating a manager.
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
        // Hilt's factory is wrapped around the superclass factory, so view models Hilt knows get
        // their dependencies and others fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a reentrant call made during injection
            // returns without injecting again.
            injected = true;
            ((AnalysisActivity_GeneratedInjector) generatedComponent()).injectAnalysisActivity(UnsafeCasts.<AnalysisActivity>unsafeCast(this));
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
        // The holder is cleared only after super.onDestroy has run.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
