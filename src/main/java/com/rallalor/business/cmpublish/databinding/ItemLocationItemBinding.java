/*
 * Binds a ConstraintLayout-rooted layout holding three image views, two text views and an included
 * sub-layout, which is exposed as its own binding object. inflate creates the tree and calls bind;
 * bind finds each child in a fixed order, and for the include first finds its root view and then
 * hands it to LayoutExpectedListEarningsBinding.bind. Any absent child makes bind throw with that
 * child's resource name.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView icon;

  /**
   * Nested binding built from the included view, not the view itself; its own fields come from
   * LayoutExpectedListEarningsBinding.
   */
  @NonNull
  public final LayoutExpectedListEarningsBinding includeExpectedEarnings;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView tvMerchantAddress;

  private ItemLocationItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView icon, @NonNull LayoutExpectedListEarningsBinding includeExpectedEarnings,
      @NonNull ImageView ivRight, @NonNull TextView score, @NonNull TextView tvMerchantAddress) {
    this.rootView = rootView;
    this.delete = delete;
    this.icon = icon;
    this.includeExpectedEarnings = includeExpectedEarnings;
    this.ivRight = ivRight;
    this.score = score;
    this.tvMerchantAddress = tvMerchantAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params; addView below attaches the root when asked.
    View root = inflater.inflate(ResourceIds.layout.item_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = ResourceIds.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = ResourceIds.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.include_expected_earnings;
      // Fetched as a plain View because it is only passed on to the nested bind below.
      View includeExpectedEarnings = ViewBindings.findChildViewById(rootView, id);
      if (includeExpectedEarnings == null) {
        break missingId;
      }
      // Runs only after the included view was found and before the remaining lookups; any
      // exception thrown inside propagates directly and does not go through the missing-id report
      // below.
      LayoutExpectedListEarningsBinding binding_includeExpectedEarnings = LayoutExpectedListEarningsBinding.bind(includeExpectedEarnings);

      // Lookups continue in order after the include: if ivRight and score are both absent, the
      // message names ivRight.
      id = ResourceIds.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = ResourceIds.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMerchantAddress;
      TextView tvMerchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantAddress == null) {
        break missingId;
      }

      return new ItemLocationItemBinding((ConstraintLayout) rootView, delete, icon,
          binding_includeExpectedEarnings, ivRight, score, tvMerchantAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
