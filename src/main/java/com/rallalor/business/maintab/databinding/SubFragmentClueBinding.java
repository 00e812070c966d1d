/*
 * Binds the sub_fragment_clue layout, a FrameLayout root with one TextView; with a single required
 * view, bind checks it directly and needs no labelled block.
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

public final class SubFragmentClueBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView textView;

  private SubFragmentClueBinding(FrameLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the caller
   * attaches getRoot() itself.
   */
  public static SubFragmentClueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubFragmentClueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.sub_fragment_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubFragmentClueBinding bind(View rootView) {
    int id = AppResources.id.textView;
    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
    // A null result means no view with this id is under rootView; the NullPointerException carries
    // its resource name, so a constructed binding never has a null textView.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SubFragmentClueBinding((FrameLayout) rootView, textView);
  }
}
