/*
 * Binds the item_product_place_search layout, whose root is a CardView, to typed references.
 * inflate builds the tree and hands its root to bind. bind checks six required children in a fixed
 * order, wraps the included earnings layout in a nested binding, and builds the holder only when
 * every check passes. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.cardview.widget.CardView;

import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.business.cmpublish.view.CustomStarRatingView;

import androidx.viewbinding.ViewBinding;

public final class ItemProductPlaceSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView, so callers can use card methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView enterBtn;

  /**
   * A nested binding object for the included earnings layout rather than a view; bind builds it
   * from the view found at include_expected_earnings.
   */
  @NonNull
  public final LayoutExpectedListEarningsBinding includeExpectedEarnings;

  @NonNull
  public final CustomStarRatingView ratingBar;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tvRate;

  private ItemProductPlaceSearchBinding(@NonNull CardView rootView, @NonNull TextView enterBtn,
      @NonNull LayoutExpectedListEarningsBinding includeExpectedEarnings,
      @NonNull CustomStarRatingView ratingBar, @NonNull ImageView shopImage,
      @NonNull TextView shopName, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.enterBtn = enterBtn;
    this.includeExpectedEarnings = includeExpectedEarnings;
    this.ratingBar = ratingBar;
    this.shopImage = shopImage;
    this.shopName = shopName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params are not resolved against any parent
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because it would then return the parent rather
    // than the card. The card is added below instead, so bind always receives the card itself.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.item_product_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPlaceSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in the order enter_btn, include_expected_earnings, rating_bar, shop_image,
    // shop_name, tv_rate. Example: with enter_btn present and rating_bar absent, the break leaves
    // id at rating_bar, and the shop and rate views are not checked.
    missingId: {
      id = ResourceIds.id.enter_btn;
      TextView enterBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.include_expected_earnings;
      View includeExpectedEarnings = ViewBindings.findChildViewById(rootView, id);
      if (includeExpectedEarnings == null) {
        break missingId;
      }
      // If wrapping the included layout throws, the exception propagates and the later lookups are
      // skipped.
      LayoutExpectedListEarningsBinding binding_includeExpectedEarnings = LayoutExpectedListEarningsBinding.bind(includeExpectedEarnings);

      id = ResourceIds.id.rating_bar;
      // The view at rating_bar must be a CustomStarRatingView or a subclass; a plain rating widget
      // there would throw ClassCastException.
      CustomStarRatingView ratingBar = (CustomStarRatingView) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ResourceIds.id.shop_image;
      ImageView shopImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = ResourceIds.id.shop_name;
      TextView shopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_rate;
      TextView tvRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The root view passed to bind must be a CardView, otherwise this cast throws
      // ClassCastException.
      return new ItemProductPlaceSearchBinding((CardView) rootView, enterBtn,
          binding_includeExpectedEarnings, ratingBar, shopImage, shopName, tvRate);
    }
    // Only one id is ever reported, the first failing one, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
