/*
 * Holds typed references to the views of the activity_talent_center layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind, or a caller passes an already-inflated root straight to bind. bind looks up each required
 * child by id in a fixed order and only constructs the object when all of them are found. Every
 * field is final and set once by the private constructor. A missing view stops binding with a
 * NullPointerException that names that view's resource.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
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

public final class ActivityTalentCenterBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed only through getRoot; the public fields below are views
   * found under it by id.
   */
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
   * Private so that instances come only from bind, which has already checked every child view
   * against null; arguments follow the field order and are stored as given.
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root
    // and inflate returns the layout root itself rather than the parent; attaching is done
    // separately by addView when requested.
    View root = inflater.inflate(ResourceIds.layout.activity_talent_center, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order. If, say, bindAgentText and btnCopyCode are found but flowCount is
    // not, id still holds ResourceIds.id.flowCount when the break leaves the block, and the checks
    // after it are skipped, so only the first missing view is reported.
    missingId: {
      // id is assigned before each lookup so that, at any break, it names the view that was just
      // checked.
      id = ResourceIds.id.bindAgentText;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // id; the result type is inferred from the variable, so a view of another type with this id
      // fails with ClassCastException on assignment.
      TextView bindAgentText = ViewBindings.findChildViewById(rootView, id);
      if (bindAgentText == null) {
        break missingId;
      }

      id = ResourceIds.id.btnCopyCode;
      ImageView btnCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = ResourceIds.id.flowCount;
      TextView flowCount = ViewBindings.findChildViewById(rootView, id);
      if (flowCount == null) {
        break missingId;
      }

      id = ResourceIds.id.funCount;
      TextView funCount = ViewBindings.findChildViewById(rootView, id);
      if (funCount == null) {
        break missingId;
      }

      id = ResourceIds.id.itemLevel;
      // Same rule for custom types: the view with id itemLevel must be a CenterLevelView or a
      // subclass of it.
      CenterLevelView itemLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemLevel == null) {
        break missingId;
      }

      id = ResourceIds.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = ResourceIds.id.ivTalentTag;
      ImageView ivTalentTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTalentTag == null) {
        break missingId;
      }

      id = ResourceIds.id.ivTip;
      LinearLayout ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = ResourceIds.id.lastSettlementAmount;
      TextView lastSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (lastSettlementAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = ResourceIds.id.llColeLayout;
      ConstraintLayout llColeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llColeLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = ResourceIds.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.llNickLayout;
      LinearLayout llNickLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNickLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.llPoint;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = ResourceIds.id.llPoint2;
      LinearLayout llPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (llPoint2 == null) {
        break missingId;
      }

      id = ResourceIds.id.llVoucher;
      LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = ResourceIds.id.money;
      CenterMoneyView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = ResourceIds.id.productPlace;
      ImageView productPlace = ViewBindings.findChildViewById(rootView, id);
      if (productPlace == null) {
        break missingId;
      }

      id = ResourceIds.id.publish;
      CenterPublishView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = ResourceIds.id.rlUInfo;
      RelativeLayout rlUInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.scanBindAgentLayout;
      LinearLayout scanBindAgentLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanBindAgentLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.scanIcon;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPont;
      TextView tvPont = ViewBindings.findChildViewById(rootView, id);
      if (tvPont == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPromotionCode;
      TextView tvPromotionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionCode == null) {
        break missingId;
      }

      id = ResourceIds.id.tvVoucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // Reached only when all 29 lookups have succeeded; the cast of rootView is the last step and
      // runs after every id has been found.
      return new ActivityTalentCenterBinding((LinearLayout) rootView, bindAgentText, btnCopyCode,
          flowCount, funCount, itemLevel, ivAvatar, ivEdit, ivTalentTag, ivTip,
          lastSettlementAmount, likeCount, llColeLayout, llCopy, llDetail, llNickLayout, llPoint,
          llPoint2, llVoucher, money, productPlace, publish, rlUInfo, scanBindAgentLayout, scanIcon,
          titleView, tvNickname, tvPont, tvPromotionCode, tvVoucher);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so in the case traced above the message ends in id/flowCount.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause, and a layout missing
    // any listed id fails when bind runs rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
