/*
 * Base class a dialog fragment extends so that Hilt can inject it. On attach it wraps the host
 * context in a component-aware wrapper, then casts the fragment component to
 * ScanDialogFragment_GeneratedInjector and injects the fragment. getContext and the layout
 * inflater both hand out component-aware contexts, and the view model factory is routed through
 * Hilt's default fragment factories. The component manager is created lazily on first request and
 * shared by all of these paths.
 */
package com.rallalor.business.bcommon.scan.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScanDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once, on the first attach or getContext call that reaches initialization, then reused
   * for the life of the object.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Declared volatile so that the unlocked first null check sees a manager fully published by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ScanDialogFragment() {
  }

  public Hilt_ScanDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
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

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first initialization the flag is false, so a fragment that is not yet attached
    // reports a null context instead of building a wrapper around null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // When the fix is disabled, a wrapper cached earlier is still returned after the host context
    // is gone.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach is allowed only with the same activity that the existing wrapper belongs to;
    // otherwise checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated by this fragment see the component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // Both onAttach overloads call inject, so this flag keeps injection to a single pass per
    // instance.
    if (!injected) {
      injected = true;
      ((ScanDialogFragment_GeneratedInjector) generatedComponent()).injectScanDialogFragment(UnsafeCasts.<ScanDialogFragment>unsafeCast(this));
    }
  }
}
