/*
 * Binds the like/collect fragment layout: a LinearLayout root holding a RecyclerView and an
 * included empty-state section, bound through LayoutCommentEmptyStateBinding. Every inflate path
 * ends in bind, which checks the include before the list. bind throws naming the first missing id.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rallalor.business.cmpublish.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class FragmentLikeCollectBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as the nested binding so the empty-state widgets are reached without extra lookups.
   */
  public final LayoutCommentEmptyStateBinding layoutEmpty;

  public final RecyclerView recyclerView;

  private FragmentLikeCollectBinding(LinearLayout rootView,
      LayoutCommentEmptyStateBinding layoutEmpty, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentLikeCollectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLikeCollectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_like_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLikeCollectBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // If this nested bind throws, the RecyclerView is never looked up.
      LayoutCommentEmptyStateBinding binding_layoutEmpty = LayoutCommentEmptyStateBinding.bind(layoutEmpty);

      // id is overwritten here so that a missing list, not the include, is named in the message.
      id = ResourceIds.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentLikeCollectBinding((LinearLayout) rootView, binding_layoutEmpty,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
