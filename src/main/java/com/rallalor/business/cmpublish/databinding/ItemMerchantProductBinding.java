/*
 * Binds the merchant product row, which holds a product image, name, price, sales volume, store
 * name, promotion points, a promote control and a sale container. Instances come either from
 * inflate, which builds the layout and passes its root to bind, or from bind on a view tree that
 * already exists. bind looks up all eight children in one fixed sequence and stops at the first
 * one it cannot find. It then throws with that view's resource name, so a returned binding always
 * carries eight non-null child references alongside its LinearLayout root.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemMerchantProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPromote;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPromotionPoints;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvStoreName;

  private ItemMerchantProductBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPromote,
      @NonNull ImageView ivProduct, @NonNull LinearLayout llSale, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvPromotionPoints,
      @NonNull TextView tvSalesVolume, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btnPromote = btnPromote;
    this.ivProduct = ivProduct;
    this.llSale = llSale;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvPromotionPoints = tvPromotionPoints;
    this.tvSalesVolume = tvSalesVolume;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens only through addView below,
    // so with attachToParent set to true the parent must not be null.
    View root = inflater.inflate(ResourceIds.layout.item_merchant_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantProductBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each step stores the next id before it searches, so a break leaves id naming the first view
    // in this order that is missing. For example, if btn_promote and iv_product exist but llSale
    // does not, the lookups for price and later views never run.
    missingId: {
      id = ResourceIds.id.btn_promote;
      TextView btnPromote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPromote == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_product;
      ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = ResourceIds.id.llSale;
      // The sale area is a LinearLayout, not a TextView, so a view with this id of another type
      // would fail here with ClassCastException.
      LinearLayout llSale = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_promotion_points;
      TextView tvPromotionPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPoints == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_sales_volume;
      TextView tvSalesVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_store_name;
      TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root must be a LinearLayout in the inflated layout; any other root type throws
      // ClassCastException here.
      return new ItemMerchantProductBinding((LinearLayout) rootView, btnPromote, ivProduct, llSale,
          tvPrice, tvProductName, tvPromotionPoints, tvSalesVolume, tvStoreName);
    }
    // getResourceName turns the numeric id into its full package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
