/*
 * Adds Hilt dependency injection to MerchantGroupBuyFragment on top of BaseVMFragment. When the
 * fragment attaches, it builds a context wrapper tied to the fragment, once. inject then asks the
 * fragment component, which componentManager creates lazily, to fill the fragment's fields through
 * MerchantGroupBuyFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and view models come from Hilt's fragment factory. The injected flag limits injection
 * to one run per instance, whichever onAttach overload fires.
 */
package com.rallalor.business.cmpublish.group.fragment;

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

public abstract class Hilt_MerchantGroupBuyFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVMFragment<VB, VM> implements GeneratedComponentManagerHolder {
	/**
	 * The first attach builds this and it is kept afterwards; getContext and both onAttach
	 * overloads fill it.
	 */
	private ContextWrapper componentContext;
	private volatile FragmentComponentManager componentManager;
	private boolean disableGetContextFix;
	/**
	 * Guards the double-checked creation in componentManager; because the field is volatile, other
	 * threads see the finished manager.
	 */
	private final Object componentManagerLock = new Object();
	private boolean injected = false;

	private void initializeComponentContext() {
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
		// Before the first attach the flag is still false, so this returns null. After detach it
		// returns null unless the fix is disabled, in which case the kept wrapper is returned.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return this.componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		if (!this.injected) {
			this.injected = true;
			((MerchantGroupBuyFragment_GeneratedInjector) generatedComponent()).injectMerchantGroupBuyFragment((MerchantGroupBuyFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public final FragmentComponentManager componentManager() {
		if (this.componentManager == null) {
			synchronized (this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = createComponentManager();
				}
			}
		}
		return this.componentManager;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.componentContext;
		// A wrapper left by an earlier attach must belong to this same activity; reattaching the
		// fragment to a different activity fails here with IllegalStateException.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
}
