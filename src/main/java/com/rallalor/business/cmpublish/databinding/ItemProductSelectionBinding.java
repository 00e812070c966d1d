/*
 * Binds the item_product_selection layout, rooted in a LinearLayout, to nine typed child
 * references. inflate creates the tree and passes its root to bind, which checks each required id
 * in order and returns one holder with final fields. There is no nested binding here: every field
 * is a view found directly by id. A missing view makes bind throw a NullPointerException carrying
 * that view's resource name.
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

import com.rallalor.business.cmpublish.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemProductSelectionBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot already typed as LinearLayout.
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
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDisabledReason;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSoldCount;

  private ItemProductSelectionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull TextView decimalPart, @NonNull ImageView ivProductImage,
      @NonNull TextView tvCommission, @NonNull TextView tvDisabledReason,
      @NonNull TextView tvPoints, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvSoldCount) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.decimalPart = decimalPart;
    this.ivProductImage = ivProductImage;
    this.tvCommission = tvCommission;
    this.tvDisabledReason = tvDisabledReason;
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
  public static ItemProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; layout params from the XML root are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params, and attaching happens
    // separately so that the returned root is the inflated row itself. When attachToParent is true
    // the parent must not be null.
    View root = inflater.inflate(ResourceIds.layout.item_product_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The nine ids are checked one at a time, and id is reassigned before each search. Example: if
    // tv_price is missing, the six ids before it pass, the seventh step breaks, and the message
    // names tv_price; tv_product_name and tv_sold_count are never searched.
    missingId: {
      id = ResourceIds.id.cb_select;
      // The view at cb_select must be a CheckBox or a subclass; another widget type fails here
      // with ClassCastException.
      CheckBox cbSelect = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = ResourceIds.id.decimalPart;
      // decimalPart is kept as a separate TextView from tvPrice; both must exist for the bind to
      // succeed.
      TextView decimalPart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (decimalPart == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_product_image;
      ImageView ivProductImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_commission;
      TextView tvCommission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_disabled_reason;
      TextView tvDisabledReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisabledReason == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_points;
      TextView tvPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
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

      id = ResourceIds.id.tv_sold_count;
      TextView tvSoldCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSoldCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ItemProductSelectionBinding((LinearLayout) rootView, cbSelect, decimalPart,
          ivProductImage, tvCommission, tvDisabledReason, tvPoints, tvPrice, tvProductName,
          tvSoldCount);
    }
    // getResourceName gives the package-qualified name of the id held at the break, which makes
    // the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
