/*
 * Binds a product row layout whose root is a LinearLayout to typed references for a checkbox, an
 * image, a tag container and seven text views. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks the children up in a fixed order and constructs the object only when all ten
 * are found; otherwise it throws with the resource name of the first one absent. The fields are
 * final and set once, so a binding always reflects the view tree it was built from.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemGroupBuyProductBinding implements ViewBinding {
  /**
   * Same object bind received, exposed through getRoot; the cast in bind means a root that is not
   * a LinearLayout fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView decimalPart;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDeletePrice;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSoldCount;

  /**
   * Private so instances only come from bind, which reaches this only after every lookup returned
   * a view.
   */
  private ItemGroupBuyProductBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull TextView decimalPart, @NonNull ImageView ivProductImage,
      @NonNull LinearLayout llTag, @NonNull TextView tvCommission,
      @NonNull TextView tvDeletePrice, @NonNull TextView tvPoints, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvSoldCount) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.decimalPart = decimalPart;
    this.ivProductImage = ivProductImage;
    this.llTag = llTag;
    this.tvCommission = tvCommission;
    this.tvDeletePrice = tvDeletePrice;
    this.tvPoints = tvPoints;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSoldCount = tvSoldCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBuyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBuyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params for the
    // parent's type without adding the view; attaching, if asked, happens on the next lines.
    View root = inflater.inflate(ResourceIds.layout.item_group_buy_product, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBuyProductBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in declaration order and id is overwritten before each one, so when the block is
    // left id holds the first absent view; for example if both tv_price and tv_sold_count are
    // missing, the message names tv_price and tv_sold_count is never searched.
    missingId: {
      id = ResourceIds.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = ResourceIds.id.decimalPart;
      TextView decimalPart = ViewBindings.findChildViewById(rootView, id);
      if (decimalPart == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = ResourceIds.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDeletePrice;
      TextView tvDeletePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_sold_count;
      TextView tvSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldCount == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ItemGroupBuyProductBinding((LinearLayout) rootView, cbSelect, decimalPart,
          ivProductImage, llTag, tvCommission, tvDeletePrice, tvPoints, tvPrice, tvProductName,
          tvSoldCount);
    }
    // Turns the numeric id into its full resource name for the exception message, so the failure
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
