/*
 * Connects an AnswerSheetFragment to Hilt's fragment component. Each onAttach overload wraps the
 * host context and then injects once through AnswerSheetFragment_GeneratedInjector, whose
 * component comes from a manager built lazily under a lock. getContext returns that wrapper, the
 * layout inflater is cloned with one like it, and the default ViewModel factory is routed through
 * Hilt's fragment factory.
 */
package com.rallalor.business.study.exam.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallalor.base.ui.BaseVMFragment;
import com.rallalor.base.ui.vm.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AnswerSheetFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVMFragment<VB, VM> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Captured together with the first wrapper. When true, getContext still returns the stored
     * wrapper after the fragment's own context has become null.
     */
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject, and both may run during one attach, so this flag keeps
     * injection to a single pass.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Only the first call wraps; later calls keep that wrapper and the flag value read
        // alongside it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment with the fix enabled yields null, as the superclass would; otherwise
        // the wrapper from attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the injector runs, so a call back into inject during injection returns at
            // once.
            injected = true;
            ((AnswerSheetFragment_GeneratedInjector) generatedComponent()).injectAnswerSheetFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater see the wrapped context and so can reach the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read skips the lock once the manager exists, and the second check inside
        // the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }

            }
        }

        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Passes on a first attach, or when the earlier wrapper belongs to this same activity.
        // Reattaching to a different activity throws IllegalStateException.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
