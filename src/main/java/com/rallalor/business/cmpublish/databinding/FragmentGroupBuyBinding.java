/*
 * Binds the group-buy fragment layout, whose root is a SmartRefreshLayout containing the product
 * RecyclerView. inflate always calls bind, which casts the root, finds the list, and throws if the
 * list id is missing. refreshLayout and getRoot return the same object.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.business.cmpublish.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class FragmentGroupBuyBinding implements ViewBinding {
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView, offered as a public field alongside getRoot.
   */
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvGroupBuyProducts;

  private FragmentGroupBuyBinding(SmartRefreshLayout rootView, SmartRefreshLayout refreshLayout,
      RecyclerView rvGroupBuyProducts) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvGroupBuyProducts = rvGroupBuyProducts;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentGroupBuyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGroupBuyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation plus a manual addView keeps the layout root as the binding's root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.fragment_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGroupBuyBinding bind(View rootView) {
    int id;
    missingId: {
      // The root view itself is the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The cast above runs first, so a root of another type throws ClassCastException before this
      // lookup happens. This is the only id that can reach the missing-view message.
      id = ResourceIds.id.rv_group_buy_products;
      RecyclerView rvGroupBuyProducts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGroupBuyProducts == null) {
        break missingId;
      }

      return new FragmentGroupBuyBinding((SmartRefreshLayout) rootView, refreshLayout,
          rvGroupBuyProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
