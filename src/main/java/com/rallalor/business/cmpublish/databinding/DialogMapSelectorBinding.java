/*
 * Holds the map selector dialog's four TextViews under a LinearLayout root. inflate loads the
 * layout and always hands it to bind, which resolves the children in a fixed order and throws on
 * the first absent one. A constructed binding therefore never holds a null field.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.cmpublish.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class DialogMapSelectorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvAmap;

  public final TextView tvBaidu;

  public final TextView tvCancel;

  public final TextView tvTencent;

  private DialogMapSelectorBinding(LinearLayout rootView, TextView tvAmap, TextView tvBaidu,
      TextView tvCancel, TextView tvTencent) {
    this.rootView = rootView;
    this.tvAmap = tvAmap;
    this.tvBaidu = tvBaidu;
    this.tvCancel = tvCancel;
    this.tvTencent = tvTencent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogMapSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMapSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view by hand afterwards keeps bind working on the layout
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.dialog_map_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMapSelectorBinding bind(View rootView) {
    // id is reassigned before each lookup, so after a break it names exactly the view that was
    // missing. For example, if tv_baidu is absent, tv_amap has already succeeded and the message
    // names tv_baidu.
    int id;
    missingId: {
      id = ResourceIds.id.tv_amap;
      TextView tvAmap = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmap == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_baidu;
      TextView tvBaidu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_tencent;
      TextView tvTencent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTencent == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type raises
      // ClassCastException instead of the missing-view error.
      return new DialogMapSelectorBinding((LinearLayout) rootView, tvAmap, tvBaidu, tvCancel,
          tvTencent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
