/*
 * Inflates or wraps the view_single_picker layout, whose LinearLayout root holds one RecyclerView
 * exposed as rvSingle. Both inflate overloads go through bind, which throws if the RecyclerView is
 * missing.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.bcommon.R;

public final class ViewSinglePickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvSingle;

  private ViewSinglePickerBinding(LinearLayout rootView,
      RecyclerView rvSingle) {
    this.rootView = rootView;
    this.rvSingle = rvSingle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewSinglePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSinglePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attachment is false. The explicit addView below
    // does the attaching, and a null parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.view_single_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSinglePickerBinding bind(View rootView) {
    int id;
    // With a single required child, the block exits early only when rv_single is missing, leaving
    // id set for the message below.
    missingId: {
      id = R.id.rv_single;
      RecyclerView rvSingle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSingle == null) {
        break missingId;
      }

      return new ViewSinglePickerBinding((LinearLayout) rootView, rvSingle);
    }
    // Turns the missing ID into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
