/*
 * Binds the comment list fragment layout: a LinearLayout root with a RecyclerView and an included
 * empty-state layout that gets its own nested LayoutCommentEmptyStateBinding. inflate always ends
 * in bind, which resolves the include first, binds it, then finds the list. bind throws if either
 * view is absent.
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

public final class FragmentCommentListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This field holds the nested binding rather than the raw view, so callers reach the empty-state
   * children through it.
   */
  public final LayoutCommentEmptyStateBinding layoutEmpty;

  public final RecyclerView recyclerView;

  private FragmentCommentListBinding(LinearLayout rootView,
      LayoutCommentEmptyStateBinding layoutEmpty, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCommentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCommentListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.fragment_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommentListBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.layoutEmpty;
      // The include is looked up as a plain View because its widgets are resolved by the nested
      // bind call.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the RecyclerView lookup, so any exception it throws surfaces
      // first.
      LayoutCommentEmptyStateBinding binding_layoutEmpty = LayoutCommentEmptyStateBinding.bind(layoutEmpty);

      id = ResourceIds.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentCommentListBinding((LinearLayout) rootView, binding_layoutEmpty,
          recyclerView);
    }
    // id names whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
