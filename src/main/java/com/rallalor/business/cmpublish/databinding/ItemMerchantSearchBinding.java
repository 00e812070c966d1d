/*
 * Binds the merchant search row, giving typed access to its distance, address and name text views
 * under a RelativeLayout root. inflate builds the layout and passes the result to bind, while bind
 * resolves the three children in order and throws naming the first one it cannot find. The three
 * text view ids are the same ones the marked merchant search row resolves, but this row contains
 * no included earnings section.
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

public final class ItemMerchantSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMerchantAddress;

  @NonNull
  public final TextView tvMerchantName;

  private ItemMerchantSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDistance, @NonNull TextView tvMerchantAddress,
      @NonNull TextView tvMerchantName) {
    this.rootView = rootView;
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
  public static ItemMerchantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so layout params come only from the layout file
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.layout.item_merchant_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The lookups run distance, then address, then name. If address is absent, id holds
    // tv_merchant_address when the break leaves the block, and name is never searched.
    missingId: {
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

      // Casting the root requires the layout's top element to be a RelativeLayout.
      return new ItemMerchantSearchBinding((RelativeLayout) rootView, tvDistance,
          tvMerchantAddress, tvMerchantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
