/*
 * Binds the item_product layout to typed fields under a RelativeLayout root: two ImageViews, a
 * FrameLayout named ivRemoveProduct, and four TextViews for product name, price, score and shop
 * address. inflate builds the tree and delegates to bind. bind resolves the seven ids in a fixed
 * order and fails on the first one missing, so a constructed binding never holds a null field.
 * Callers can then read the fields directly instead of searching the view tree each time.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.cmpublish.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivProduct;

  /**
   * This field is declared as a FrameLayout, not an ImageView, and the view behind
   * iv_remove_product must be of that type or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout ivRemoveProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductScore;

  @NonNull
  public final TextView tvShopAddress;

  private ItemProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivProduct, @NonNull FrameLayout ivRemoveProduct,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductScore, @NonNull TextView tvShopAddress) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivProduct = ivProduct;
    this.ivRemoveProduct = ivRemoveProduct;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductScore = tvProductScore;
    this.tvShopAddress = tvShopAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the item's own RelativeLayout root, not the
    // parent; the parent only provides layout params. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups run top to bottom and only the first absent id is reported; if both tv_product_price
    // and tv_shop_address were missing, the message would name tv_product_price.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_remove_product;
      FrameLayout ivRemoveProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_score;
      TextView tvProductScore = ViewBindings.findChildViewById(rootView, id);
      if (tvProductScore == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      return new ItemProductBinding((RelativeLayout) rootView, ivArrow, ivProduct, ivRemoveProduct,
          tvProductName, tvProductPrice, tvProductScore, tvShopAddress);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
