/*
 * Binds the sub_fragment_operation_page layout, whose FrameLayout root holds one TextView; inflate
 * hands the new root to bind, which fails if that view is absent.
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

public final class SubFragmentOperationPageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView textView;

  private SubFragmentOperationPageBinding(FrameLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach getRoot() itself.
   */
  public static SubFragmentOperationPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubFragmentOperationPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.sub_fragment_operation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubFragmentOperationPageBinding bind(View rootView) {
    int id = AppResources.id.textView;
    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
    // Null means no view with the textView id was found under rootView; throwing here means a
    // constructed binding always has a non-null textView.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SubFragmentOperationPageBinding((FrameLayout) rootView, textView);
  }
}
