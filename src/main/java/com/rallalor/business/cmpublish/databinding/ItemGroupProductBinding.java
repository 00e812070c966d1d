/*
 * Binds a LinearLayout-rooted layout to three text views for a product's name, price and quantity.
 * Both inflate overloads end in bind, which finds the three children in order and either builds
 * the binding or throws naming the first one missing.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemGroupProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductQuantity;

  /**
   * Only bind calls this, after confirming all three views exist, so none of the fields can be
   * null.
   */
  private ItemGroupProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductQuantity) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductQuantity = tvProductQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that attaching is controlled only by attachToParent below;
    // parent still lets the inflater create matching layout params.
    View root = inflater.inflate(ResourceIds.layout.item_group_product, parent, false);
    // A true flag with a null parent would fail at addView, so callers asking to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupProductBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Order matters for the report: if tvProductPrice and tvProductQuantity are both absent, id
    // still holds tvProductPrice when the break happens.
    missingId: {
      id = ResourceIds.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProductQuantity;
      TextView tvProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQuantity == null) {
        break missingId;
      }

      return new ItemGroupProductBinding((LinearLayout) rootView, tvProductName, tvProductPrice,
          tvProductQuantity);
    }
    // getResourceName gives the readable name of the id, so the message identifies the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
