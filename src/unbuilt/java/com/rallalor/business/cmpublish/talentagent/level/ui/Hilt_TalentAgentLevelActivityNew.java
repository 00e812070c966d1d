/*
 * Attaches a Hilt activity component to a BaseVMActivity for TalentAgentLevelActivityNew. The
 * constructor adds a context-available listener whose single inject() call casts the lazily built
 * component to the TalentAgentLevelActivityNew injector. onCreate keeps the component's
 * saved-state handle holder, and onDestroy clears it. The ViewModel factory wraps the default one
 * so ViewModels come from that same component.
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

public abstract class Hilt_TalentAgentLevelActivityNew<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created on demand by componentManager(); volatile so readers outside the lock see a fully
     * built instance.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Null when the application is not a component manager; onDestroy therefore checks it before
     * clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();
    /**
     * Ensures only the first context callback performs injection.
     */
    private boolean injected = false;

    public Hilt_TalentAgentLevelActivityNew() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the context because the component is obtained via the application,
        // unavailable while the constructor runs.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TalentAgentLevelActivityNew.this.inject();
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
        // An invalid holder is supplied with this activity's default ViewModel creation extras.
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
        // Double-checked locking: the outer test avoids the lock once set, and the inner test
        // keeps two threads from each creating a manager.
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
            // Flag set before injecting, so later calls leave the component alone.
            this.injected = true;
            ((TalentAgentLevelActivityNew_GeneratedInjector) generatedComponent()).injectTalentAgentLevelActivityNew((TalentAgentLevelActivityNew) UnsafeCasts.unsafeCast(this));
        }
    }
}
