/*
 * Wraps the merchant search row layout that also contains an included earnings section, giving
 * typed access to three text views and a nested binding for that section. Instances come from
 * inflate, which builds the view tree and hands it to bind, or from bind called directly on an
 * existing tree. bind looks up each required child in a fixed order and throws on the first one it
 * cannot find, so every field of a returned instance refers to a real view.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemMarkMerchantSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the included earnings layout, built by passing the included root view to
   * that binding's own bind.
   */
  @NonNull
  public final LayoutExpectedListEarningsBinding includeExpectedEarnings;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMerchantAddress;

  @NonNull
  public final TextView tvMerchantName;

  private ItemMarkMerchantSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutExpectedListEarningsBinding includeExpectedEarnings,
      @NonNull TextView tvDistance, @NonNull TextView tvMerchantAddress,
      @NonNull TextView tvMerchantName) {
    this.rootView = rootView;
    this.includeExpectedEarnings = includeExpectedEarnings;
    this.tvDistance = tvDistance;
    this.tvMerchantAddress = tvMerchantAddress;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkMerchantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkMerchantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // while the explicit addView below does any attaching; attachToParent set to true therefore
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.item_mark_merchant_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkMerchantSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = ResourceIds.id.include_expected_earnings;
      View includeExpectedEarnings = ViewBindings.findChildViewById(rootView, id);
      if (includeExpectedEarnings == null) {
        break missingId;
      }
      // The nested binding is built before the text views are looked up, so any exception it
      // raises surfaces before those checks run.
      LayoutExpectedListEarningsBinding binding_includeExpectedEarnings = LayoutExpectedListEarningsBinding.bind(includeExpectedEarnings);

      id = ResourceIds.id.tv_distance;
      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_merchant_address;
      TextView tvMerchantAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantAddress == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_merchant_name;
      TextView tvMerchantName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      return new ItemMarkMerchantSearchBinding((RelativeLayout) rootView,
          binding_includeExpectedEarnings, tvDistance, tvMerchantAddress, tvMerchantName);
    }
    // Reached only through a break. For example, if the include and tv_distance are found but
    // tv_merchant_address is not, id still holds tv_merchant_address, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
