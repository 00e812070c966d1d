/*
 * Connects OneKeyLoginFragment to Hilt's fragment component. When the fragment attaches, the host
 * context is wrapped once in a ContextWrapper bound to this fragment, and inject() lazily creates
 * a FragmentComponentManager whose component populates the subclass's fields. getContext and
 * onGetLayoutInflater return contexts bound to this fragment, so callers and inflated views can
 * reach its component. Each onAttach overload performs the same initialize-then-inject sequence
 * behind guard flags that make repeats harmless, and default ViewModel creation runs through
 * Hilt's fragment factory.
 */
package com.rallalor.business.user.login.fragment;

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

/**
 * Base for OneKeyLoginFragment that wires in the Hilt fragment component. inject() casts this to
 * OneKeyLoginFragment, so only that subclass may extend it.
 */
public abstract class Hilt_OneKeyLoginFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMFragment<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Wrapper over the host context bound to this fragment; built once, then reused, and checked
     * in onAttach(Activity) against a new host activity.
     */
    private ContextWrapper componentContext;

    /**
     * Taken from the base context when the wrapper is created; when true, getContext keeps
     * returning the wrapper after super.getContext() turns null.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper is built only on the first call, so a later attach keeps the first host's
        // context.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // If the fix is enabled, a detached fragment returns null as a plain Fragment would; if
        // disabled, the wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models found in Hilt's map are built by its factory; the rest are delegated to the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Flag set ahead of injection, so nested or repeated calls return immediately; the cast
        // fails for any subclass other than OneKeyLoginFragment.
        this.injected = true;
        ((OneKeyLoginFragment_GeneratedInjector) generatedComponent()).injectOneKeyLoginFragment((OneKeyLoginFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // In androidx Fragment this super call may dispatch to onAttach(Activity), which runs the
        // check and injection first, turning the calls below into no-ops.
        super.onAttach(context);
        initializeComponentContext();
        // Because onAttach precedes onCreate, injected fields are ready from onCreate onward.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper bound to this fragment, letting views inflated
        // through it reach the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips synchronization once a manager exists; the locked check keeps
        // racing threads from creating two.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if an earlier attach used another activity, since the cached wrapper would still
        // refer to that activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // inject() does nothing if a previous attach already injected.
        inject();
    }
}
