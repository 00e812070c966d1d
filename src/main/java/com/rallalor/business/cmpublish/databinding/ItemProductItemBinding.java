/*
 * Binds the item_product_item layout to typed view references. inflate builds the view tree from
 * the layout, and bind then finds seven required children by id. The included earnings layout is
 * wrapped in its own binding, and every reference is stored in final fields of one holder, so
 * callers can skip repeated lookups. If any required id cannot be found, bind throws a
 * NullPointerException that names the first one missing.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallalor.business.cmpublish.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemProductItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView icon;

  /**
   * Holds a binding object built by bind from the included layout's root, not a View.
   */
  @NonNull
  public final LayoutExpectedListEarningsBinding includeExpectedEarnings;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FrameLayout ivRemoveProduct;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private ItemProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView icon, @NonNull LayoutExpectedListEarningsBinding includeExpectedEarnings,
      @NonNull ImageView ivArrow, @NonNull FrameLayout ivRemoveProduct,
      @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.address = address;
    this.icon = icon;
    this.includeExpectedEarnings = includeExpectedEarnings;
    this.ivArrow = ivArrow;
    this.ivRemoveProduct = ivRemoveProduct;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attaching is always false
    // here. LayoutInflater returns the parent instead of the new view when it attaches, which
    // would hand bind the wrong view. A true attachToParent needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(ResourceIds.layout.item_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Each step sets id before searching, so on a break the shared variable still holds the
    // failing id. Example: if icon and tvMoney are both absent, the exit happens at icon, tvMoney
    // is never looked up, and only icon is reported.
    missingId: {
      id = ResourceIds.id.address;
      // The cast requires the view at this id to be a TextView or a subclass; any other type
      // throws ClassCastException instead of the missing-view error.
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = ResourceIds.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.include_expected_earnings;
      View includeExpectedEarnings = ViewBindings.findChildViewById(rootView, id);
      if (includeExpectedEarnings == null) {
        break missingId;
      }
      // The included layout is wrapped right after it is found; if that call throws, the views
      // after it are never looked up.
      LayoutExpectedListEarningsBinding binding_includeExpectedEarnings = LayoutExpectedListEarningsBinding.bind(includeExpectedEarnings);

      id = ResourceIds.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_remove_product;
      FrameLayout ivRemoveProduct = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveProduct == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMoney;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ItemProductItemBinding((ConstraintLayout) rootView, address, icon,
          binding_includeExpectedEarnings, ivArrow, ivRemoveProduct, tvMoney, tvName);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
