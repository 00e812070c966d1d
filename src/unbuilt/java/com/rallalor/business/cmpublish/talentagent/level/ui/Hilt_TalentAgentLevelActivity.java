/*
 * Attaches a Hilt activity component to a BaseVMActivity for TalentAgentLevelActivity. A listener
 * registered in the constructor calls inject() once the context is available, and inject() casts
 * the lazily created component to the TalentAgentLevelActivity injector. onCreate stores the
 * component's saved-state handle holder, and onDestroy clears it. ViewModels are created through a
 * factory wrapped around the default one so they resolve from the same component.
 */
package com.rallalor.business.cmpublish.talentagent.level.ui;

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

public abstract class Hilt_TalentAgentLevelActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built on the first componentManager() call; volatile so the unlocked read sees a completely
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Left null if the application is not a component manager, which is why onDestroy checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject() to a single run even if the context callback repeats.
     */
    private boolean injected = false;

    public Hilt_TalentAgentLevelActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is deferred to this callback since the component comes from the application,
        // which is not attached during construction.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TalentAgentLevelActivity.this.inject();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // When the holder reports itself invalid, it receives this activity's default ViewModel
        // creation extras.
        if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
        if (savedStateHandleHolder2 != null) {
            savedStateHandleHolder2.clear();
        }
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

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: after the first creation no lock is taken, and the recheck
        // inside the lock keeps createComponentManager() to one call.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag before injecting makes any repeat call a no-op.
            this.injected = true;
            ((TalentAgentLevelActivity_GeneratedInjector) generatedComponent()).injectTalentAgentLevelActivity((TalentAgentLevelActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
