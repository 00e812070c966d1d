/*
 * Base class for the mine-tab fragment that connects it to a dependency-injection component scoped
 * to the fragment. On attach, it wraps the host context, lazily creates the component manager, and
 * injects the fragment once. The wrapped context is shared state: getContext returns it, and
 * onAttach(Activity) checks a new host against it. Layout inflation is cloned onto a fresh
 * wrapper, and view model creation goes through a factory backed by the component.
 */
package com.rallalor.business.maintab.main.tab.mine.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rallalor.base.ui.BaseVMFragment;
import com.rallalor.base.ui.vm.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MineFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach builds it, then kept for the fragment's lifetime.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock;
    /**
     * Read from the host context when the wrapper is built. It stays false before that, so
     * getContext returns null while detached.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    /**
     * Set before the injection call, so a later attach through either onAttach overload skips
     * injecting again.
     */
    private boolean injected;

    public Hilt_MineFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper. Later attaches reuse it, which is why
        // onAttach(Activity) rejects a different activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // While detached, the base context is null. Unless the flag turned this check off, null is
        // returned instead of the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models bound into the component's view model map can
        // be built with their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The cast to MineFragment holds only when this object is a MineFragment. A repeat call is
        // a no-op because of the flag.
        if (!injected) {
            injected = true;
            ((MineFragment_GeneratedInjector) generatedComponent()).injectMineFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so super.getContext() is non-null when the wrapper is created.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment, so they can reach the
        // fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field publishes the manager to other threads, and
        // the lock ensures only one is created.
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        // Passes when no wrapper exists yet or the wrapper's activity is this one. Reattaching to
        // another activity makes checkState throw IllegalStateException.
        if (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
