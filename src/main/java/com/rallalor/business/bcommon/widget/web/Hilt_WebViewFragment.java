/*
 * Adds Hilt injection to WebViewFragment on top of BaseVMFragment. Both onAttach overloads build a
 * ContextWrapper around the host context once, then call inject(). inject() passes the fragment to
 * the generated injector through a lazily created FragmentComponentManager. getContext() returns
 * that wrapper instead of the raw context. onGetLayoutInflater clones the inflater into a wrapper,
 * so views inflated for this fragment can also reach the component. The default view-model factory
 * puts Hilt's fragment factory in front of the inherited one.
 */
package com.rallalor.business.bcommon.widget.web;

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

public abstract class Hilt_WebViewFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMFragment<VB, VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Built once and then reused. onAttach(Activity) also uses it to reject reattachment to a
   * different activity.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read together with the wrapper. When true, getContext() keeps returning the cached wrapper
   * even after the fragment's own context is gone.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls reuse both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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
    // With the fix enabled, a fragment whose own context is null reports null instead of a stale
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper lazily if getContext() is called before onAttach has done so.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Set before injecting, so injection runs at most once per instance even though both onAttach
    // overloads call inject().
    if (!injected) {
      injected = true;
      ((WebViewFragment_GeneratedInjector) generatedComponent()).injectWebViewFragment(UnsafeCasts.<WebViewFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads build the wrapper and then inject. The null check and the injected flag make
    // any repeat of these steps do nothing.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A first attach, with no wrapper yet, always passes. A later attach passes only if it is for
    // the activity the existing wrapper was built from.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's setup but gives inflated views a context that carries this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
