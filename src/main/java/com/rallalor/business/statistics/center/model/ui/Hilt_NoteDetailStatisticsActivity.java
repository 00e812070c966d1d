/*
 * Base layer for the note detail statistics activity that ties dependency injection to the
 * activity lifecycle. The constructor registers a listener that calls inject() when a context
 * becomes available. inject() fetches the activity component and passes the concrete activity to
 * its injector interface. The lazily built component manager is shared by injection,
 * generatedComponent() and the saved-state holder. onCreate sets up that holder and onDestroy
 * clears it.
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

public abstract class Hilt_NoteDetailStatisticsActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseVMActivity<VB, VM>
        implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a repeated context-available callback skips a second injection.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_NoteDetailStatisticsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires from ComponentActivity's onCreate, so injected fields are set before
        // the subclass's own onCreate body runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NoteDetailStatisticsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the Application hosts a component manager; otherwise the
        // field stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives this activity's default creation extras, so later
            // ViewModel creation has them.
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
        // Double-checked locking: the volatile field makes the unlocked read safe, and the lock
        // makes sure only one manager is ever built for this activity.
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
            ((NoteDetailStatisticsActivity_GeneratedInjector) generatedComponent())
                    .injectNoteDetailStatisticsActivity((NoteDetailStatisticsActivity) UnsafeCasts.unsafeCast(this));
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
