/*
 * Base activity that connects MyNoteActivity to Hilt's activity component. The constructor
 * registers a context-available listener, and that listener calls inject(). The component manager
 * is built lazily on first use and shared by injection, generatedComponent and the ViewModel
 * factory. In onCreate a SavedStateHandleHolder is taken from the component, and onDestroy clears
 * it. Because ComponentActivity fires context-available listeners inside its own onCreate, fields
 * are injected before the subclass's onCreate body runs.
 */
package com.rallalor.business.cmpublish.note;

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
public abstract class Hilt_MyNoteActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager() hands a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Makes inject() run member injection at most once per instance, even if the context listener
     * fires again.
     */
    private boolean injected = false;

    public Hilt_MyNoteActivity() {
        // Registering here, before any lifecycle call, is what lets injection come ahead of code
        // that reads injected fields.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MyNoteActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only an application holding a Hilt component can supply the holder. Otherwise the field
        // stays null, and onDestroy's null check skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolderViewModelProvider = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolderViewModelProvider;
            // An invalid holder has no creation extras yet, so the activity's default extras are
            // attached for building SavedStateHandles.
            if (savedStateHandleHolderViewModelProvider.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Called once, inside the lock in componentManager(). It is public and non-final, so a
     * subclass can substitute another manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory: ViewModels known to Hilt are built through the
        // component, and others fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the injector call, so a reentrant call returns at once instead of
        // injecting twice.
        this.injected = true;
        ((MyNoteActivity_GeneratedInjector) generatedComponent()).injectMyNoteActivity((MyNoteActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener, and so injection, has
        // already fired.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // The unsynchronized check avoids locking once the manager exists. The second check inside
        // the lock stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
