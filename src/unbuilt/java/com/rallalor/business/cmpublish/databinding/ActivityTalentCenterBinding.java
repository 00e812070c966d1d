package com.rallalor.business.cmpublish.databinding;

import app.image.ViewBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.business.cmpublish.talent.view.CenterLevelView;
import com.rallalor.business.cmpublish.talent.view.CenterMoneyView;
import com.rallalor.business.cmpublish.talent.view.CenterPublishView;
import com.rallalor.common.view.TitleView;

import d1.a_2;

/**
 * Holds every view of the talent center layout that has an id. Each field is non-null because bind
 * refuses to build an instance while any of them is missing, so callers need no null checks.
 */
public final class ActivityTalentCenterBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindAgentText;

  @NonNull
  public final ImageView btnCopyCode;

  @NonNull
  public final TextView flowCount;

  @NonNull
  public final TextView funCount;

  @NonNull
  public final CenterLevelView itemLevel;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivTalentTag;

  @NonNull
  public final LinearLayout ivTip;

  @NonNull
  public final TextView lastSettlementAmount;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ConstraintLayout llColeLayout;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llNickLayout;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llPoint2;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final CenterMoneyView money;

  @NonNull
  public final ImageView productPlace;

  @NonNull
  public final CenterPublishView publish;

  @NonNull
  public final RelativeLayout rlUInfo;

  @NonNull
  public final LinearLayout scanBindAgentLayout;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPont;

  @NonNull
  public final TextView tvPromotionCode;

  @NonNull
  public final TextView tvVoucher;

  /**
   * Private so that instances come only from bind, which has already checked every view. The
   * argument order must match the call in bind; many arguments share a type, so a swapped pair
   * still compiles and silently binds the wrong view.
   */
  private ActivityTalentCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindAgentText, @NonNull ImageView btnCopyCode, @NonNull TextView flowCount,
      @NonNull TextView funCount, @NonNull CenterLevelView itemLevel, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivEdit, @NonNull ImageView ivTalentTag, @NonNull LinearLayout ivTip,
      @NonNull TextView lastSettlementAmount, @NonNull TextView likeCount,
      @NonNull ConstraintLayout llColeLayout, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llNickLayout,
      @NonNull LinearLayout llPoint, @NonNull LinearLayout llPoint2, @NonNull LinearLayout llVoucher,
      @NonNull CenterMoneyView money, @NonNull ImageView productPlace,
      @NonNull CenterPublishView publish, @NonNull RelativeLayout rlUInfo,
      @NonNull LinearLayout scanBindAgentLayout, @NonNull ImageView scanIcon,
      @NonNull TitleView titleView, @NonNull TextView tvNickname, @NonNull TextView tvPont,
      @NonNull TextView tvPromotionCode, @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.bindAgentText = bindAgentText;
    this.btnCopyCode = btnCopyCode;
    this.flowCount = flowCount;
    this.funCount = funCount;
    this.itemLevel = itemLevel;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivTalentTag = ivTalentTag;
    this.ivTip = ivTip;
    this.lastSettlementAmount = lastSettlementAmount;
    this.likeCount = likeCount;
    this.llColeLayout = llColeLayout;
    this.llCopy = llCopy;
    this.llDetail = llDetail;
    this.llNickLayout = llNickLayout;
    this.llPoint = llPoint;
    this.llPoint2 = llPoint2;
    this.llVoucher = llVoucher;
    this.money = money;
    this.productPlace = productPlace;
    this.publish = publish;
    this.rlUInfo = rlUInfo;
    this.scanBindAgentLayout = scanBindAgentLayout;
    this.scanIcon = scanIcon;
    this.titleView = titleView;
    this.tvNickname = tvNickname;
    this.tvPont = tvPont;
    this.tvPromotionCode = tvPromotionCode;
    this.tvVoucher = tvVoucher;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent type to become
   * LayoutParams, and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityTalentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityTalentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand. Passing parent still lets the inflater
    // build the root's layout params from it. With attach false the inflater returns the inflated
    // root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(ResourceIds.layout.activity_talent_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and throws on the first one not
   * found. A layout missing several ids therefore reports only the earliest of them in this
   * sequence. rootView must be the LinearLayout root of this layout.
   */
  @NonNull
  public static ActivityTalentCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that failed.
      id = ResourceIds.id.bindAgentText;
      TextView bindAgentText = ViewBinder.findChildViewById(id, rootView);
      if (bindAgentText == null) {
        break missingId;
      }

      id = ResourceIds.id.btnCopyCode;
      ImageView btnCopyCode = ViewBinder.findChildViewById(id, rootView);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = ResourceIds.id.flowCount;
      TextView flowCount = ViewBinder.findChildViewById(id, rootView);
      if (flowCount == null) {
        break missingId;
      }

      id = ResourceIds.id.funCount;
      TextView funCount = ViewBinder.findChildViewById(id, rootView);
      if (funCount == null) {
        break missingId;
      }

      id = ResourceIds.id.itemLevel;
      CenterLevelView itemLevel = ViewBinder.findChildViewById(id, rootView);
      if (itemLevel == null) {
        break missingId;
      }

      id = ResourceIds.id.ivAvatar;
      ImageView ivAvatar = ViewBinder.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.id.ivEdit;
      ImageView ivEdit = ViewBinder.findChildViewById(id, rootView);
      if (ivEdit == null) {
        break missingId;
      }

      id = ResourceIds.id.ivTalentTag;
      ImageView ivTalentTag = ViewBinder.findChildViewById(id, rootView);
      if (ivTalentTag == null) {
        break missingId;
      }

      id = ResourceIds.id.ivTip;
      LinearLayout ivTip = ViewBinder.findChildViewById(id, rootView);
      if (ivTip == null) {
        break missingId;
      }

      id = ResourceIds.id.lastSettlementAmount;
      TextView lastSettlementAmount = ViewBinder.findChildViewById(id, rootView);
      if (lastSettlementAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.likeCount;
      TextView likeCount = ViewBinder.findChildViewById(id, rootView);
      if (likeCount == null) {
        break missingId;
      }

      id = ResourceIds.id.llColeLayout;
      ConstraintLayout llColeLayout = ViewBinder.findChildViewById(id, rootView);
      if (llColeLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.llCopy;
      LinearLayout llCopy = ViewBinder.findChildViewById(id, rootView);
      if (llCopy == null) {
        break missingId;
      }

      id = ResourceIds.id.llDetail;
      LinearLayout llDetail = ViewBinder.findChildViewById(id, rootView);
      if (llDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.llNickLayout;
      LinearLayout llNickLayout = ViewBinder.findChildViewById(id, rootView);
      if (llNickLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.llPoint;
      LinearLayout llPoint = ViewBinder.findChildViewById(id, rootView);
      if (llPoint == null) {
        break missingId;
      }

      id = ResourceIds.id.llPoint2;
      LinearLayout llPoint2 = ViewBinder.findChildViewById(id, rootView);
      if (llPoint2 == null) {
        break missingId;
      }

      id = ResourceIds.id.llVoucher;
      LinearLayout llVoucher = ViewBinder.findChildViewById(id, rootView);
      if (llVoucher == null) {
        break missingId;
      }

      id = ResourceIds.id.money;
      CenterMoneyView money = ViewBinder.findChildViewById(id, rootView);
      if (money == null) {
        break missingId;
      }

      id = ResourceIds.id.productPlace;
      ImageView productPlace = ViewBinder.findChildViewById(id, rootView);
      if (productPlace == null) {
        break missingId;
      }

      id = ResourceIds.id.publish;
      CenterPublishView publish = ViewBinder.findChildViewById(id, rootView);
      if (publish == null) {
        break missingId;
      }

      id = ResourceIds.id.rlUInfo;
      RelativeLayout rlUInfo = ViewBinder.findChildViewById(id, rootView);
      if (rlUInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.scanBindAgentLayout;
      LinearLayout scanBindAgentLayout = ViewBinder.findChildViewById(id, rootView);
      if (scanBindAgentLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.scanIcon;
      ImageView scanIcon = ViewBinder.findChildViewById(id, rootView);
      if (scanIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = ViewBinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNickname;
      TextView tvNickname = ViewBinder.findChildViewById(id, rootView);
      if (tvNickname == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPont;
      TextView tvPont = ViewBinder.findChildViewById(id, rootView);
      if (tvPont == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPromotionCode;
      TextView tvPromotionCode = ViewBinder.findChildViewById(id, rootView);
      if (tvPromotionCode == null) {
        break missingId;
      }

      id = ResourceIds.id.tvVoucher;
      TextView tvVoucher = ViewBinder.findChildViewById(id, rootView);
      if (tvVoucher == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new ActivityTalentCenterBinding((LinearLayout) rootView, bindAgentText, btnCopyCode,
          flowCount, funCount, itemLevel, ivAvatar, ivEdit, ivTalentTag, ivTip,
          lastSettlementAmount, likeCount, llColeLayout, llCopy, llDetail, llNickLayout, llPoint,
          llPoint2, llVoucher, money, productPlace, publish, rlUInfo, scanBindAgentLayout, scanIcon,
          titleView, tvNickname, tvPont, tvPromotionCode, tvVoucher);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
