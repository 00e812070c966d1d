/*
 * Gives typed, final references to the views of the layout
 * ResourceIds.layout.activity_product_detail, whose root is a CoordinatorLayout. inflate creates
 * the tree and delegates to bind. bind resolves fourteen required views in a fixed order, wraps
 * the one included sub-layout in LayoutExpectedEarningsBinding, and throws naming the first id not
 * found. The private constructor runs only after all lookups succeed, so no field is null.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rallalor.business.cmpublish.ResourceIds;
import com.youth.banner.Banner;

public final class ActivityProductDetailBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Banner bannerProduct;

  @NonNull
  public final AppCompatButton btnPublishNote;

  @NonNull
  public final CardView cardMerchant;

  /**
   * A binding for an included sub-layout, not a view; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutExpectedEarningsBinding includeExpectedEarnings;

  @NonNull
  public final ImageView ivMerchantLogo;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Typed ImageView, although ActivityNotePublishBinding binds the same ResourceIds.id.titleView
   * constant as TitleView; each binding casts to its own class.
   */
  @NonNull
  public final ImageView titleView;

  @NonNull
  public final TextView tvMerchantArea;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Banner bannerProduct, @NonNull AppCompatButton btnPublishNote,
      @NonNull CardView cardMerchant,
      @NonNull LayoutExpectedEarningsBinding includeExpectedEarnings,
      @NonNull ImageView ivMerchantLogo, @NonNull LinearLayout layoutPrice,
      @NonNull ProgressBar progressLoading, @NonNull ImageView titleView,
      @NonNull TextView tvMerchantArea, @NonNull TextView tvMerchantName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvProductDescription, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.bannerProduct = bannerProduct;
    this.btnPublishNote = btnPublishNote;
    this.cardMerchant = cardMerchant;
    this.includeExpectedEarnings = includeExpectedEarnings;
    this.ivMerchantLogo = ivMerchantLogo;
    this.layoutPrice = layoutPrice;
    this.progressLoading = progressLoading;
    this.titleView = titleView;
    this.tvMerchantArea = tvMerchantArea;
    this.tvMerchantName = tvMerchantName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no LayoutParams from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root, which bind needs, rather than
    // the parent; attaching follows separately.
    View root = inflater.inflate(ResourceIds.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; bind runs afterwards, so a missing
      // view throws after the root was already added.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, so rootView itself cannot satisfy any of these ids.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each id is assigned just before its lookup so the failure path can name it; lookups stop
      // at the first null.
      id = ResourceIds.id.banner_product;
      Banner bannerProduct = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (bannerProduct == null) {
        break missingId;
      }

      id = ResourceIds.id.btn_publish_note;
      AppCompatButton btnPublishNote = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPublishNote == null) {
        break missingId;
      }

      id = ResourceIds.id.card_merchant;
      CardView cardMerchant = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardMerchant == null) {
        break missingId;
      }

      id = ResourceIds.id.include_expected_earnings;
      // The included sub-layout is found as a plain View and wrapped at once by
      // LayoutExpectedEarningsBinding.bind; only that binding is kept.
      View includeExpectedEarnings = ViewBindings.findChildViewById(rootView, id);
      if (includeExpectedEarnings == null) {
        break missingId;
      }
      LayoutExpectedEarningsBinding binding_includeExpectedEarnings = LayoutExpectedEarningsBinding.bind(includeExpectedEarnings);

      id = ResourceIds.id.iv_merchant_logo;
      ImageView ivMerchantLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantLogo == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_price;
      LinearLayout layoutPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.progress_loading;
      ProgressBar progressLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      // Cast to ImageView; a view of another class under this id throws ClassCastException rather
      // than the missing-view error.
      ImageView titleView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_merchant_area;
      TextView tvMerchantArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantArea == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_merchant_name;
      TextView tvMerchantName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_product_description;
      TextView tvProductDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // All lookups succeeded; rootView must be a CoordinatorLayout or the cast throws
      // ClassCastException.
      return new ActivityProductDetailBinding((CoordinatorLayout) rootView, bannerProduct,
          btnPublishNote, cardMerchant, binding_includeExpectedEarnings, ivMerchantLogo,
          layoutPrice, progressLoading, titleView, tvMerchantArea, tvMerchantName, tvOriginalPrice,
          tvPrice, tvProductDescription, tvProductName);
    }
    // id holds the one that failed; getResourceName renders it as package:type/entry, e.g. a name
    // ending in id/banner_product when the banner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
