/*
 * Binds the merchant search layout, whose FrameLayout root holds an included empty-state layout, a
 * SmartRefreshLayout and a RecyclerView. bind finds each view in turn. The included layout is
 * handed to LayoutEmptyStateBinding.bind, so callers reach it through layoutEmptyState rather than
 * a raw View. The inflate overloads only produce the view tree and then call bind.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.business.cmpublish.ResourceIds;

public final class FramentMerchantSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included layout, created in bind from the view found under
   * layout_empty_state.
   */
  @NonNull
  public final LayoutEmptyStateBinding layoutEmptyState;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMerchants;

  private FramentMerchantSearchBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyStateBinding layoutEmptyState,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMerchants) {
    this.rootView = rootView;
    this.layoutEmptyState = layoutEmptyState;
    this.refreshLayout = refreshLayout;
    this.rvMerchants = rvMerchants;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentMerchantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentMerchantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.frament_merchant_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentMerchantSearchBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = ResourceIds.id.layout_empty_state;
      // Fetched as a plain View, since only the nested binding deals with its children.
      View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      // Runs before the refresh layout lookup, so anything thrown by the nested bind surfaces
      // before refresh_layout or rv_merchants are checked.
      LayoutEmptyStateBinding binding_layoutEmptyState = LayoutEmptyStateBinding.bind(layoutEmptyState);

      id = ResourceIds.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.rv_merchants;
      RecyclerView rvMerchants = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMerchants == null) {
        break missingId;
      }

      return new FramentMerchantSearchBinding((FrameLayout) rootView, binding_layoutEmptyState,
          refreshLayout, rvMerchants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
