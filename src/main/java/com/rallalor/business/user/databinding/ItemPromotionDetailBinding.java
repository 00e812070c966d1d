/*
 * Inflates or wraps a detail row whose root is a LinearLayout and binds fourteen required
 * children: one ImageView, one RelativeLayout and twelve TextViews. The inflate overloads produce
 * the view tree and pass it to bind, which looks up every child under the root in a fixed order.
 * The binding is created only when all lookups succeed; otherwise bind throws a
 * NullPointerException naming the first child it could not find. Many of its ids are the same
 * ResourceIds entries used by ItemOrderDetailLayoutBinding, so renaming one of those ids affects
 * both bindings.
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

public final class ItemPromotionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJinBiTag;

  @NonNull
  public final RelativeLayout rlTuiG;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionDesc;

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
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSourceFrom;

  /**
   * Private; bind passes only views that were found and already cast.
   */
  private ItemPromotionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivJinBiTag, @NonNull RelativeLayout rlTuiG, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionDesc, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderAmountTag, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNumTag, @NonNull TextView tvOrderPointsTag,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimeTag,
      @NonNull TextView tvRefundType, @NonNull TextView tvShopName,
      @NonNull TextView tvSourceFrom) {
    this.rootView = rootView;
    this.ivJinBiTag = ivJinBiTag;
    this.rlTuiG = rlTuiG;
    this.tvCommission = tvCommission;
    this.tvCommissionDesc = tvCommissionDesc;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountTag = tvOrderAmountTag;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNumTag = tvOrderNumTag;
    this.tvOrderPointsTag = tvOrderPointsTag;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTag = tvOrderTimeTag;
    this.tvRefundType = tvRefundType;
    this.tvShopName = tvShopName;
    this.tvSourceFrom = tvSourceFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is cast to LinearLayout in bind, so this layout's root must be that type.
    View root = inflater.inflate(ResourceIds.layout.item_promotion_detail, parent, false);
    // parent must be non-null here, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each search and read only after a break, so it identifies the
    // failing child.
    missingId: {
      id = ResourceIds.id.ivJinBiTag;
      ImageView ivJinBiTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJinBiTag == null) {
        break missingId;
      }

      id = ResourceIds.id.rlTuiG;
      // The cast throws ClassCastException if a view of another type carries this id, bypassing
      // the missing-view message.
      RelativeLayout rlTuiG = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTuiG == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_commission;
      TextView tvCommission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      // Looked up by the snake_case id tv_commission_desc; as with the other snake_case ids here,
      // the field name differs from the id.
      id = ResourceIds.id.tv_commission_desc;
      TextView tvCommissionDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDesc == null) {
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

      // Last lookup; a missing tv_source_from is reported only when all thirteen earlier children
      // were found.
      id = ResourceIds.id.tv_source_from;
      TextView tvSourceFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSourceFrom == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since most are TextViews, a swap still
      // compiles but binds the wrong views.
      return new ItemPromotionDetailBinding((LinearLayout) rootView, ivJinBiTag, rlTuiG,
          tvCommission, tvCommissionDesc, tvOrderAmount, tvOrderAmountTag, tvOrderNo, tvOrderNumTag,
          tvOrderPointsTag, tvOrderTime, tvOrderTimeTag, tvRefundType, tvShopName, tvSourceFrom);
    }
    // For example, with tv_order_no and tv_source_from both absent, id holds tv_order_no at the
    // break, so the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
