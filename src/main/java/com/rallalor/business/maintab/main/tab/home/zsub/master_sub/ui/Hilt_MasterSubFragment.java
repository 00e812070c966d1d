/*
 * Base fragment that adds Hilt injection for MasterSubFragment on top of BaseVMFragment. On attach
 * it wraps the host context, checks that the fragment was not re-attached to a different activity,
 * and runs inject once. inject gets the fragment component through a lazily created
 * componentManager and has it fill MasterSubFragment's fields. getContext, the layout inflater and
 * the default ViewModel factory are all routed through Hilt, so views and view models reach the
 * same component.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.master_sub.ui;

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

public abstract class Hilt_MasterSubFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and then reused. getContext returns this wrapper instead of the raw
   * host context.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Declared volatile so that the double-checked creation in componentManager publishes a fully
   * built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that fields are filled only once, even if both onAttach overloads run.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag. onAttach(Activity) relies on the
    // wrapper staying the same so it can compare activities later.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  /**
   * componentManager calls this at most once per fragment instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unsynchronized read skips the lock once the manager exists. The second read inside the
    // lock stops two threads from each creating a manager.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }

  @Override
  public Context getContext() {
    // While detached, the super context is null, so this returns null. If the fix flag is
    // disabled, it instead falls through and returns the wrapper kept from an earlier attach.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models registered in Hilt's key set get their
    // dependencies from the view model component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!this.injected) {
      this.injected = true;
      // If the component does not implement the injector entry point, this cast throws
      // ClassCastException.
      MasterSubFragment_GeneratedInjector masterSubFragment_GeneratedInjector = (MasterSubFragment_GeneratedInjector)generatedComponent();
      MasterSubFragment masterSubFragment = UnsafeCasts.<MasterSubFragment>unsafeCast(this);
      masterSubFragment_GeneratedInjector.injectMasterSubFragment(masterSubFragment);
    } 
  }

  @Override
  public void onAttach(Activity paramActivity) {
    super.onAttach(paramActivity);
    ContextWrapper contextWrapper = this.componentContext;
    boolean bool;
    // The check passes on a first attach, when there is no wrapper yet. It also passes when the
    // wrapper's activity is the one now attaching. Any other activity means the fragment outlived
    // its host.
    if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == paramActivity) {
      bool = true;
    } else {
      bool = false;
    } 
    Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The context wrapper is prepared before inject, so code that calls getContext during
    // injection sees the wrapper.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
    // Clones the inflater with a Hilt context wrapper, so that views inflated for this fragment
    // can reach its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
