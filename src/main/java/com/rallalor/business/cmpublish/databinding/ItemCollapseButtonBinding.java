/*
 * Wraps the item_collapse_button layout, whose root is itself the TextView. The binding therefore
 * needs no child lookups, and tvCollapse and getRoot both return that one view.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemCollapseButtonBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvCollapse;

  private ItemCollapseButtonBinding(TextView rootView, TextView tvCollapse) {
    this.rootView = rootView;
    this.tvCollapse = tvCollapse;
  }

  public static ItemCollapseButtonBinding bind(View view) {
    // A null view is rejected with a NullPointerException naming rootView before any cast.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) view;

    // The same TextView is passed twice, so rootView and tvCollapse always refer to one object. A
    // root that is not a TextView throws ClassCastException.
    return new ItemCollapseButtonBinding((TextView) view, textView);
  }

  public static ItemCollapseButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCollapseButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the TextView root that bind casts. An attach then
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.item_collapse_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
