/*
 * Binds the merchant group-buy fragment layout, a LinearLayout root with one RecyclerView of
 * products. inflate always delegates to bind, which throws if the list is absent, so
 * rvGroupBuyProducts is never null on a built instance. It shares the rv_group_buy_products id
 * with the group-buy fragment binding but has a plain LinearLayout root instead of a refresh
 * layout.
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

public final class FragmentMerchantGroupBuyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvGroupBuyProducts;

  private FragmentMerchantGroupBuyBinding(LinearLayout rootView,
      RecyclerView rvGroupBuyProducts) {
    this.rootView = rootView;
    this.rvGroupBuyProducts = rvGroupBuyProducts;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMerchantGroupBuyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMerchantGroupBuyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached so bind wraps the layout root. Attachment, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_merchant_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMerchantGroupBuyBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.rv_group_buy_products;
      RecyclerView rvGroupBuyProducts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGroupBuyProducts == null) {
        break missingId;
      }

      return new FragmentMerchantGroupBuyBinding((LinearLayout) rootView, rvGroupBuyProducts);
    }
    // Only one id is looked up, so a failure here always names rv_group_buy_products.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
