/*
 * Gives HomeFragment its Hilt field injection and a component-aware context. On attach it wraps
 * the host context once and injects fields once, using a fragment component from a lazily built,
 * thread-safe manager. getContext, the layout inflater and the default ViewModel factory all go
 * through Hilt, so views and view models resolve against this fragment's component. Both onAttach
 * overloads share componentContext and the injected flag, so whichever runs first does the work
 * and later calls only repeat the activity check.
 */
package com.rallalor.business.maintab.main.tab.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallalor.base.ui.BaseVMFragment;
import com.rallalor.base.ui.vm.BaseViewModel;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * {@link HomeFragment} 的 Hilt 生成基类，用于 Fragment 级 DI 和上下文处理。
 * <p>
 * 职责：
 * <ol>
 *   <li>让 {@link #getDefaultViewModelProviderFactory()} 走 Hilt 路径。</li>
 *   <li>懒创建 {@link FragmentComponentManager}。</li>
 *   <li>在 {@link #onAttach(android.content.Context)} 中完成 ContextWrapper 准备和字段注入。</li>
 * </ol>
 */
public abstract class Hilt_HomeFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMFragment<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Built once by initializeComponentContext and reused for the fragment's lifetime; stays null
     * until onAttach or getContext first needs it.
     */
    private ContextWrapper componentContext;
    /**
     * Read when the wrapper is built; while false, getContext returns null whenever the fragment's
     * own context is null (for example after detach) instead of the old wrapper.
     */
    private boolean disableGetContextFix;

    /**
     * volatile so a manager published inside the lock in componentManager() is seen fully built by
     * threads that skip the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, and this flag keeps the injection to a single run.
     */
    private boolean injected = false;

    /**
     * Only the first call with a null wrapper does any work, so a later attach keeps the first
     * wrapper; onAttach(Activity) checks that the activity still matches for this reason.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called at most once, under the lock in componentManager(); the manager keeps this fragment
     * in order to build its component.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the manager; inject casts the component returned here to
        // HomeFragment_GeneratedInjector.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null; with the fix on (flag false) this
        // returns null, and with the flag true it falls through and returns the wrapper kept from
        // the earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // 字段注入只执行一次。
            injected = true;
            ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so that super.getContext() already holds the host context that the
        // wrapper is built from.
        super.onAttach(context);
        // 准备上下文并完成字段注入。
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Every inflation gets its own wrapper around the inflater, not componentContext, so
        // inflated views see a context tied to this fragment's component.
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read is the fast path, and the second read inside
        // the lock stops two threads from each creating a manager.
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
        ContextWrapper wrapper = componentContext;
        // Example: first attached to activity A, the wrapper is null and the check passes; a later
        // attach to activity B finds A through the wrapper, A differs from B, and checkState
        // throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");
        initializeComponentContext();
        inject();
    }
}
