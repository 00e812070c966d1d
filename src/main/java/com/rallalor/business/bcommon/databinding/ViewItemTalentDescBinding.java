/*
 * Inflates or wraps the view_item_talent_desc layout and exposes its two TextViews as typed
 * fields. Both inflate overloads lead to bind, which looks up each required child by ID. It builds
 * the binding only when every child is found; otherwise it throws and names the first ID it could
 * not find. The root is cast to LinearLayout, so the layout's root view must be one.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.rallalor.business.bcommon.R;

public final class ViewItemTalentDescBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView text1;

  public final TextView title1;

  private ViewItemTalentDescBinding(LinearLayout rootView, TextView text1,
      TextView title1) {
    this.rootView = rootView;
    this.text1 = text1;
    this.title1 = title1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewItemTalentDescBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemTalentDescBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the view is not attached here. Attaching is done
    // separately with addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_item_talent_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewItemTalentDescBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the ID that was not found. For example, if text1 exists but title1 does not, id is
    // R.id.title1 when the break happens.
    missingId: {
      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      return new ViewItemTalentDescBinding((LinearLayout) rootView, text1, title1);
    }
    // Reached only through a break; it turns the numeric ID into its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
