/*
 * Binds a layout with a RelativeLayout root, an ImageView and a TextView, the root also exposed as
 * itemView. bind casts the root, looks up the icon and then the text by id, and throws naming the
 * first missing one; the inflate overloads inflate the layout and hand it to bind.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallalor.business.user.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemMessageListEmptyBinding implements ViewBinding {
  
  private final RelativeLayout rootView;
  
  public final RelativeLayout itemView;
  
  public final ImageView ivIcon;
  
  public final TextView tvText;
  
  private ItemMessageListEmptyBinding(RelativeLayout rootView,
      RelativeLayout itemView, ImageView ivIcon, TextView tvText) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  public static ItemMessageListEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ItemMessageListEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added by the code
    // below, so this method returns the layout's root rather than parent in both cases.
    View root = inflater.inflate(ResourceIds.layout.item_message_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ItemMessageListEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the item view.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = ResourceIds.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // itemView and the first argument are the same root view, cast twice.
      return new ItemMessageListEmptyBinding((RelativeLayout) rootView, itemView, ivIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
