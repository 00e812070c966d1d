/*
 * Binds the message list layout, rooted in a RelativeLayout, to typed fields for an ImageView, a
 * RecyclerView, a SmartRefreshLayout and a TitleView. Callers use inflate, which inflates the
 * resource and optionally adds it to a parent, or bind on an existing root. bind checks the four
 * children in field order and throws a NullPointerException naming the first missing id, so a
 * returned binding has every field set.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.business.user.ResourceIds;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityMessageListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivReadAll;

  public final RecyclerView rvMessageList;

  public final SmartRefreshLayout swipeRefreshLayout;

  public final TitleView titleView;

  private ActivityMessageListBinding(RelativeLayout rootView,
      ImageView ivReadAll, RecyclerView rvMessageList,
      SmartRefreshLayout swipeRefreshLayout, TitleView titleView) {
    this.rootView = rootView;
    this.ivReadAll = ivReadAll;
    this.rvMessageList = rvMessageList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMessageListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessageListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is left to addView below, so root is the
    // inflated layout rather than the parent.
    View root = inflater.inflate(ResourceIds.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMessageListBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.ivReadAll;
      ImageView ivReadAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReadAll == null) {
        break missingId;
      }

      id = ResourceIds.id.rvMessageList;
      RecyclerView rvMessageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMessageList == null) {
        break missingId;
      }

      id = ResourceIds.id.swipeRefreshLayout;
      // Cast to SmartRefreshLayout; a view of another class under this id makes the cast throw
      // ClassCastException instead of reaching the null check.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Root is cast to RelativeLayout, matching getRoot's return type.
      return new ActivityMessageListBinding((RelativeLayout) rootView, ivReadAll, rvMessageList,
          swipeRefreshLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
