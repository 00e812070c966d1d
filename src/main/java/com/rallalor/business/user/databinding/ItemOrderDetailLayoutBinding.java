/*
 * Inflates or wraps a detail row whose root is a LinearLayout and binds thirteen required children
 * under it: one ImageView, one RelativeLayout and eleven TextViews. inflate builds the view tree
 * and hands it to bind, which searches for each child in a fixed order and constructs the binding
 * only when every search succeeded. A missing child ends the search and raises a
 * NullPointerException naming that child's resource. Field names do not all match the ids they
 * come from, so the lookup in bind, not the field name, decides which view a field holds.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.user.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemOrderDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJinBiTag;

  @NonNull
  public final RelativeLayout rlTuiG;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountTag;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNumTag;

  @NonNull
  public final TextView tvOrderPointsTag;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTag;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private and only stores references; bind checks every argument before calling it.
   */
  private ItemOrderDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivJinBiTag, @NonNull RelativeLayout rlTuiG, @NonNull TextView tvCommission,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderAmountTag,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNumTag,
      @NonNull TextView tvOrderPointsTag, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeTag, @NonNull TextView tvPoints,
      @NonNull TextView tvRefundType, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivJinBiTag = ivJinBiTag;
    this.rlTuiG = rlTuiG;
    this.tvCommission = tvCommission;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountTag = tvOrderAmountTag;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNumTag = tvOrderNumTag;
    this.tvOrderPointsTag = tvOrderPointsTag;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTag = tvOrderTimeTag;
    this.tvPoints = tvPoints;
    this.tvRefundType = tvRefundType;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a LinearLayout, since bind casts the root to that type and would
    // throw ClassCastException otherwise.
    View root = inflater.inflate(ResourceIds.layout.item_order_detail_layout, parent, false);
    // Attaching is done by hand after inflation, which needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each block writes id before searching, so at a break id identifies the child that was not
    // found.
    missingId: {
      id = ResourceIds.id.ivJinBiTag;
      ImageView ivJinBiTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJinBiTag == null) {
        break missingId;
      }

      id = ResourceIds.id.rlTuiG;
      // A view of another type under this id throws ClassCastException instead of the missing-view
      // exception.
      RelativeLayout rlTuiG = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTuiG == null) {
        break missingId;
      }

      // This id is snake_case while the field is camelCase; seven fields here use snake_case ids
      // and six use camelCase ones, so check ResourceIds before renaming either side.
      id = ResourceIds.id.tv_commission;
      TextView tvCommission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_order_amount;
      TextView tvOrderAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOrderAmountTag;
      TextView tvOrderAmountTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmountTag == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_order_no;
      TextView tvOrderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOrderNumTag;
      TextView tvOrderNumTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumTag == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOrderPointsTag;
      TextView tvOrderPointsTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPointsTag == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_order_time;
      TextView tvOrderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOrderTimeTag;
      TextView tvOrderTimeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeTag == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_points;
      TextView tvPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_refund_type;
      TextView tvRefundType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_shop_name;
      TextView tvShopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; many are TextViews, so a swap
      // compiles but binds the wrong views.
      return new ItemOrderDetailLayoutBinding((LinearLayout) rootView, ivJinBiTag, rlTuiG,
          tvCommission, tvOrderAmount, tvOrderAmountTag, tvOrderNo, tvOrderNumTag, tvOrderPointsTag,
          tvOrderTime, tvOrderTimeTag, tvPoints, tvRefundType, tvShopName);
    }
    // If tv_points and tv_shop_name are both missing, the search stops at tv_points, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
