/*
 * Binds the item_group layout, a RelativeLayout product row, to typed fields. The binding nests a
 * LayoutExpectedListEarningsBinding for an included sub-layout beside images, a remove button and
 * four text views. bind first finds the included view and delegates it to that class's bind, then
 * checks the remaining children in order, throwing on the first absent one. inflate builds the
 * layout and calls bind, and getRoot returns the RelativeLayout root.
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

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemGroupBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * This holds a nested binding rather than a view, built from the view found under
   * include_expected_earnings.
   */
  public final LayoutExpectedListEarningsBinding includeExpectedEarnings;

  public final ImageView ivArrow;

  public final ImageView ivProduct;

  public final FrameLayout ivRemoveProduct;

  public final TextView tvDeletePrice;

  public final TextView tvProductName;

  public final TextView tvProductPrice;

  public final TextView tvShopAddress;

  private ItemGroupBinding(RelativeLayout rootView,
      LayoutExpectedListEarningsBinding includeExpectedEarnings, ImageView ivArrow,
      ImageView ivProduct, FrameLayout ivRemoveProduct, TextView tvDeletePrice,
      TextView tvProductName, TextView tvProductPrice, TextView tvShopAddress) {
    this.rootView = rootView;
    this.includeExpectedEarnings = includeExpectedEarnings;
    this.ivArrow = ivArrow;
    this.ivProduct = ivProduct;
    this.ivRemoveProduct = ivRemoveProduct;
    this.tvDeletePrice = tvDeletePrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvShopAddress = tvShopAddress;
  }

  public static ItemGroupBinding bind(View view) {
    int id = ResourceIds.id.include_expected_earnings;
    // The included view is fetched as a plain View because it is passed on to
    // LayoutExpectedListEarningsBinding.bind and not stored directly.
    View includeExpectedEarnings = ViewBindings.findChildViewById(view, id);
    if (includeExpectedEarnings != null) {
      // Any exception thrown by the nested bind propagates out of this method before the remaining
      // children are checked.
      LayoutExpectedListEarningsBinding binding_includeExpectedEarnings = LayoutExpectedListEarningsBinding.bind(includeExpectedEarnings);
      // The ids from here use snake-case resource names, except tvDeletePrice, while the fields
      // are camelCase, so a rename must change both sides.
      id = ResourceIds.id.iv_arrow;
      ImageView ivArrow = (ImageView)ViewBindings.findChildViewById(view, id);
      if (ivArrow != null) { id = ResourceIds.id.iv_product;
        ImageView ivProduct = (ImageView)ViewBindings.findChildViewById(view, id);
        if (ivProduct != null) { id = ResourceIds.id.iv_remove_product;
          FrameLayout ivRemoveProduct = (FrameLayout)ViewBindings.findChildViewById(view, id);
          if (ivRemoveProduct != null) { id = ResourceIds.id.tvDeletePrice;
            TextView tvDeletePrice = (TextView)ViewBindings.findChildViewById(view, id);
            if (tvDeletePrice != null) { id = ResourceIds.id.tv_product_name;
              TextView tvProductName = (TextView)ViewBindings.findChildViewById(view, id);
              if (tvProductName != null) { id = ResourceIds.id.tv_product_price;
                TextView tvProductPrice = (TextView)ViewBindings.findChildViewById(view, id);
                if (tvProductPrice != null) { id = ResourceIds.id.tv_shop_address;
                  TextView tvShopAddress = (TextView)ViewBindings.findChildViewById(view, id);
                  if (tvShopAddress != null) {
                    return new ItemGroupBinding((RelativeLayout) view,
                        binding_includeExpectedEarnings, ivArrow, ivProduct, ivRemoveProduct,
                        tvDeletePrice, tvProductName, tvProductPrice, tvShopAddress);
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if the include and iv_arrow are found but iv_product is not, id is
    // ResourceIds.id.iv_product and the message names that resource.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching, so bind gets the RelativeLayout root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(ResourceIds.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
