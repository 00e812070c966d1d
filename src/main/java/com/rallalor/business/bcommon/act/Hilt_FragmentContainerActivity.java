/*
 * Base class that gives FragmentContainerActivity its Hilt dependency injection and view-model
 * factory. The constructor registers a context-available listener that calls inject once. inject
 * asks the lazily built ActivityComponentManager for the generated component and hands the
 * concrete activity to it. onCreate and onDestroy attach, and later clear, the saved-state holder
 * from that same manager.
 */
package com.rallalor.business.bcommon.act;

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

public abstract class Hilt_FragmentContainerActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject so repeated context callbacks or direct calls inject only once.
     */
    private boolean injected = false;

    public Hilt_FragmentContainerActivity(){
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the context callback, because the component cannot be built before
        // the activity has a context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is taken only when the application hosts a generated component; otherwise it
        // stays null, and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = ((ActivityComponentManager)this.componentManager()).getSavedStateHandleHolder();
            // An invalid holder gets the default creation extras so saved-state handles built
            // later have its arguments.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    final public Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before building the injector, so a second call that arrives during
        // injection also returns early.
        if (injected){
            return;
        }
        injected = true;
        FragmentContainerActivity_GeneratedInjector injector = (FragmentContainerActivity_GeneratedInjector)this.generatedComponent();
        injector.injectFragmentContainerActivity(UnsafeCasts.<FragmentContainerActivity>unsafeCast(this));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so context-driven injection has already happened before the
        // saved-state holder is set up.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when the application check in initSavedStateHandleHolder failed,
        // hence the guard.
        if (savedStateHandleHolder != null){
            savedStateHandleHolder.clear();
        }
    }

    @Override
    final public ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field: the first read skips the lock once the
        // manager exists, and the second check inside the lock stops two threads from each
        // creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Public and not final, so a subclass can supply its own manager; componentManager calls it at
     * most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
