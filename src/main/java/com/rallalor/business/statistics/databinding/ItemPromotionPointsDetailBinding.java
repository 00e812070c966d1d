/*
 * Binds a promotion points detail card whose CardView root holds text views for the store name,
 * order number, order amount, points and generate time. Inflation from
 * R.layout.item_promotion_points_detail and binding follow one path. The view is created detached,
 * optionally added to the parent, then passed to bind, which resolves all five children or throws.
 * These children use camel-case ids, so each id constant matches its field name.
 */
package com.rallalor.business.statistics.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rallalor.business.statistics.R;

import androidx.viewbinding.ViewBinding;

/**
 * 推广积分详情项布局
 *
 */
public final class ItemPromotionPointsDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvGenerateTime;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvStoreName;

  private ItemPromotionPointsDetailBinding(@NonNull CardView rootView,
      @NonNull TextView tvGenerateTime, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPoints, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.tvGenerateTime = tvGenerateTime;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPoints = tvPoints;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static ItemPromotionPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added separately below, so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_promotion_points_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionPointsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvGenerateTime;
      TextView tvGenerateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateTime == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // All five lookups succeeded at this point. The root is cast to CardView, so binding a view
      // of another type fails with ClassCastException.
      return new ItemPromotionPointsDetailBinding((CardView) rootView, tvGenerateTime,
          tvOrderAmount, tvOrderNumber, tvPoints, tvStoreName);
    }
    // getResourceName turns the failing id into its full resource name for the message. For
    // example, it gives the tvPoints name when the points view is missing but the first three were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
