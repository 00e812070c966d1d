/*
 * Binds a list-row layout with a RelativeLayout root to five children: an ImageView, three
 * TextViews and a plain View. inflate inflates the layout and passes its root to bind, which looks
 * up each child by id in a fixed order and throws naming the first one missing. Only after all
 * five are found does bind cast the root and call the private constructor, so an instance never
 * holds a null child.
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

public final class ItemMessageListInteractivityBinding implements ViewBinding {
  
  private final RelativeLayout rootView;
  
  public final ImageView ivAvatar;
  
  public final TextView tvMessageSubTitle;
  
  public final TextView tvMessageTime;
  
  public final TextView tvMessageTitle;
  
  /**
   * Held as a plain View, so the layout may use any view class under this id.
   */
  public final View vUnreadDot;
  
  private ItemMessageListInteractivityBinding(RelativeLayout rootView,
      ImageView ivAvatar, TextView tvMessageSubTitle,
      TextView tvMessageTime, TextView tvMessageTitle,
      View vUnreadDot) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvMessageSubTitle = tvMessageSubTitle;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.vUnreadDot = vUnreadDot;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  public static ItemMessageListInteractivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ItemMessageListInteractivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_message_list_interactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ItemMessageListInteractivityBinding bind(View rootView) {
    int id;
    missingId:
    {
      // ivAvatar is looked up first; if it is missing the break leaves id at
      // ResourceIds.id.ivAvatar and the other four views are never checked.
      id = ResourceIds.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      
      id = ResourceIds.id.tvMessageSubTitle;
      TextView tvMessageSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSubTitle == null) {
        break missingId;
      }
      
      id = ResourceIds.id.tvMessageTime;
      TextView tvMessageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }
      
      id = ResourceIds.id.tvMessageTitle;
      TextView tvMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }
      
      id = ResourceIds.id.vUnreadDot;
      // No cast here, unlike the other lookups, so only absence of the id can fail this step; a
      // view of any class passes.
      View vUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (vUnreadDot == null) {
        break missingId;
      }
      
      return new ItemMessageListInteractivityBinding((RelativeLayout) rootView, ivAvatar,
          tvMessageSubTitle, tvMessageTime, tvMessageTitle, vUnreadDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
