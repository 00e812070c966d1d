/*
 * Binds a header layout whose LinearLayout root is exposed twice, as the root and as
 * llTitleLayout, plus one TextView child. bind casts the root, looks up the title by id and throws
 * naming that id when it is absent; inflate inflates the layout and delegates to bind.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.user.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemMessageGroupHeaderBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  /**
   * Refers to the same object as rootView, so changes through either reference affect the one
   * view.
   */
  public final LinearLayout llTitleLayout;
  
  public final TextView tvGroupTitle;
  
  private ItemMessageGroupHeaderBinding(LinearLayout rootView,
      LinearLayout llTitleLayout, TextView tvGroupTitle) {
    this.rootView = rootView;
    this.llTitleLayout = llTitleLayout;
    this.tvGroupTitle = tvGroupTitle;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ItemMessageGroupHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ItemMessageGroupHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_message_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ItemMessageGroupHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the title layout.
      LinearLayout llTitleLayout = (LinearLayout) rootView;

      // Only one child is checked, so any failure here reports tvGroupTitle; the root itself is
      // never looked up by id.
      id = ResourceIds.id.tvGroupTitle;
      TextView tvGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      return new ItemMessageGroupHeaderBinding((LinearLayout) rootView, llTitleLayout,
          tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
