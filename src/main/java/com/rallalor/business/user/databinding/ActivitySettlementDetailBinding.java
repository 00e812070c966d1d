/*
 * Binds the views of the activity_settlement_detail layout, whose root is a RelativeLayout, to
 * twenty-eight public final fields of mixed view types: text views, linear and relative layouts,
 * one image view and a TitleView. Callers go through one of the two inflate overloads, which end
 * in bind, or call bind on a tree they already hold. bind resolves each id in a fixed order with
 * ViewBindings.findChildViewById and casts the result to its field's type. It then builds the
 * binding through the private constructor. If any view is absent, it throws naming the first
 * absent id, and no binding is returned.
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
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.user.R;
import com.rallalor.common.view.TitleView;

/**
 * Each instance is a fixed set of view references. All fields are final and set once by the
 * constructor.
 */
public final class ActivitySettlementDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allIncome;

  @NonNull
  public final TextView allIncomeTag;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final TextView leftBtn;

  /**
   * Bound from the id ll_failure_reason and cast to RelativeLayout, so the view under that id must
   * be a RelativeLayout, or bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llFailureReason;

  @NonNull
  public final LinearLayout llFailureTip;

  @NonNull
  public final LinearLayout llStatusInfoLayout;

  @NonNull
  public final RelativeLayout payDetailLayout;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final RelativeLayout rlStatusLayout;

  @NonNull
  public final TextView ruleDesc;

  @NonNull
  public final TextView serviceFee;

  @NonNull
  public final TextView serviceFeeTag;

  @NonNull
  public final TitleView titleView;

  /**
   * Several fields come from snake_case ids (this one from tv_amount). Failure messages show the
   * id form, not the field name.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvFailureReason;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentOrderNo;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvPreTaxTag;

  @NonNull
  public final TextView tvReceivingAccount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSettlementDate;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Takes the root plus twenty-eight views in the same order bind fetches them. Swapping two
   * arguments of the same type would compile and silently bind the wrong view.
   */
  private ActivitySettlementDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allIncome, @NonNull TextView allIncomeTag, @NonNull LinearLayout bottomBtn,
      @NonNull ImageView ivStatusIcon, @NonNull TextView leftBtn,
      @NonNull RelativeLayout llFailureReason, @NonNull LinearLayout llFailureTip,
      @NonNull LinearLayout llStatusInfoLayout, @NonNull RelativeLayout payDetailLayout,
      @NonNull TextView rightBtn, @NonNull RelativeLayout rlStatusLayout,
      @NonNull TextView ruleDesc, @NonNull TextView serviceFee, @NonNull TextView serviceFeeTag,
      @NonNull TitleView titleView, @NonNull TextView tvAmount, @NonNull TextView tvErrorTips,
      @NonNull TextView tvFailureReason, @NonNull TextView tvPaymentAmount,
      @NonNull TextView tvPaymentOrderNo, @NonNull TextView tvPaymentStatus,
      @NonNull TextView tvPaymentTime, @NonNull TextView tvPreTaxTag,
      @NonNull TextView tvReceivingAccount, @NonNull TextView tvRemark,
      @NonNull TextView tvSettlementDate, @NonNull TextView tvStatusTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.allIncome = allIncome;
    this.allIncomeTag = allIncomeTag;
    this.bottomBtn = bottomBtn;
    this.ivStatusIcon = ivStatusIcon;
    this.leftBtn = leftBtn;
    this.llFailureReason = llFailureReason;
    this.llFailureTip = llFailureTip;
    this.llStatusInfoLayout = llStatusInfoLayout;
    this.payDetailLayout = payDetailLayout;
    this.rightBtn = rightBtn;
    this.rlStatusLayout = rlStatusLayout;
    this.ruleDesc = ruleDesc;
    this.serviceFee = serviceFee;
    this.serviceFeeTag = serviceFeeTag;
    this.titleView = titleView;
    this.tvAmount = tvAmount;
    this.tvErrorTips = tvErrorTips;
    this.tvFailureReason = tvFailureReason;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentOrderNo = tvPaymentOrderNo;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPreTaxTag = tvPreTaxTag;
    this.tvReceivingAccount = tvReceivingAccount;
    this.tvRemark = tvRemark;
    this.tvSettlementDate = tvSettlementDate;
    this.tvStatusTitle = tvStatusTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching is done by the next lines. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_settlement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a view still leaves its root added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block stands in for a chain of nested checks. A failed lookup breaks out and
    // skips every later lookup and the constructor call.
    missingId: {
      // id is overwritten before each lookup, so at a break it holds exactly the id that returned
      // null.
      id = R.id.allIncome;
      TextView allIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allIncome == null) {
        break missingId;
      }

      id = R.id.allIncomeTag;
      TextView allIncomeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allIncomeTag == null) {
        break missingId;
      }

      id = R.id.bottomBtn;
      LinearLayout bottomBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.ivStatusIcon;
      ImageView ivStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      TextView leftBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      // Lookup order decides the report. With both ll_failure_reason and tv_failure_reason absent,
      // only ll_failure_reason is named, because it is checked first.
      id = R.id.ll_failure_reason;
      RelativeLayout llFailureReason = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFailureReason == null) {
        break missingId;
      }

      id = R.id.ll_failure_tip;
      LinearLayout llFailureTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFailureTip == null) {
        break missingId;
      }

      id = R.id.llStatusInfoLayout;
      LinearLayout llStatusInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStatusInfoLayout == null) {
        break missingId;
      }

      id = R.id.payDetailLayout;
      RelativeLayout payDetailLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (payDetailLayout == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      TextView rightBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.rlStatusLayout;
      RelativeLayout rlStatusLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStatusLayout == null) {
        break missingId;
      }

      id = R.id.ruleDesc;
      TextView ruleDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleDesc == null) {
        break missingId;
      }

      id = R.id.serviceFee;
      TextView serviceFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceFee == null) {
        break missingId;
      }

      id = R.id.serviceFeeTag;
      TextView serviceFeeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeTag == null) {
        break missingId;
      }

      // titleView is cast to TitleView, so the view under this id must be that class or a
      // subclass.
      id = R.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvErrorTips;
      TextView tvErrorTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_failure_reason;
      TextView tvFailureReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFailureReason == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_order_no;
      TextView tvPaymentOrderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      TextView tvPaymentStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_payment_time;
      TextView tvPaymentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tvPreTaxTag;
      TextView tvPreTaxTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreTaxTag == null) {
        break missingId;
      }

      id = R.id.tv_receiving_account;
      TextView tvReceivingAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingAccount == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_settlement_date;
      TextView tvSettlementDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementDate == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // The last lookup. Passing this check means all twenty-eight views were found and cast, so
      // the constructor gets no null.
      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child lookup. A root of another
      // type throws a ClassCastException, not the missing-view message.
      return new ActivitySettlementDetailBinding((RelativeLayout) rootView, allIncome, allIncomeTag,
          bottomBtn, ivStatusIcon, leftBtn, llFailureReason, llFailureTip, llStatusInfoLayout,
          payDetailLayout, rightBtn, rlStatusLayout, ruleDesc, serviceFee, serviceFeeTag, titleView,
          tvAmount, tvErrorTips, tvFailureReason, tvPaymentAmount, tvPaymentOrderNo, tvPaymentStatus,
          tvPaymentTime, tvPreTaxTag, tvReceivingAccount, tvRemark, tvSettlementDate, tvStatusTitle,
          tvType);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name, so a missing tv_remark gives a message ending in id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
