/*
 * Binds the sub_fragment_master layout, a FrameLayout root with one TextView found by the id
 * textView; both inflate overloads end in bind.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rallalor.business.maintab.AppResources;

import androidx.viewbinding.ViewBinding;

public final class SubFragmentMasterBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView textView;

  private SubFragmentMasterBinding(FrameLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SubFragmentMasterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubFragmentMasterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root rather than parent;
    // addView attaches it when requested.
    View root = inflater.inflate(AppResources.layout.sub_fragment_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubFragmentMasterBinding bind(View rootView) {
    int id = AppResources.id.textView;
    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to FrameLayout comes after the lookup, so a root of another type that still
    // contains textView fails here with ClassCastException.
    return new SubFragmentMasterBinding((FrameLayout) rootView, textView);
  }
}
