/*
 * Binds a RelativeLayout-rooted layout to typed references: a nested binding for an included view,
 * plus a FrameLayout, a SmartRefreshLayout, a RecyclerView and a TitleView. The inflate methods
 * create the root and pass it to bind. bind resolves the views in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first missing id.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.common.view.TitleView;

public final class ActivityMyNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding rather than a raw view, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final ItemNoteEmptyBinding empty;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryNoteView;

  @NonNull
  public final TitleView titleView;

  private ActivityMyNoteBinding(@NonNull RelativeLayout rootView, @NonNull ItemNoteEmptyBinding empty,
      @NonNull FrameLayout flEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView ryNoteView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.empty = empty;
    this.flEmpty = flEmpty;
    this.refreshLayout = refreshLayout;
    this.ryNoteView = ryNoteView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the check below, while a non-null parent still sets the
    // root's layout params; attachToParent true requires that parent.
    View root = inflater.inflate(ResourceIds.layout.activity_my_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so the code after this block reports exactly the view
    // that was absent.
    missingId: {
      id = ResourceIds.id.empty;
      // Found as a plain View, since only its presence is checked here; the typed wrapping
      // follows.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so anything ItemNoteEmptyBinding.bind
      // throws surfaces before a missing flEmpty or a later view is reported.
      ItemNoteEmptyBinding binding_empty = ItemNoteEmptyBinding.bind(empty);

      id = ResourceIds.id.flEmpty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = ResourceIds.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.ryNoteView;
      RecyclerView ryNoteView = ViewBindings.findChildViewById(rootView, id);
      if (ryNoteView == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityMyNoteBinding((RelativeLayout) rootView, binding_empty, flEmpty,
          refreshLayout, ryNoteView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name replaces any null result, so callers never
    // get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
