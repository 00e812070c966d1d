/*
 * Holds typed references to the views of the settlement income page layout, so callers can reach
 * them without their own lookups. A caller gets an instance from one of the two inflate methods,
 * which build the layout from its resource and hand the root to bind, or calls bind directly on a
 * view tree it already has. bind looks up every required id under the root in a fixed order. It
 * then either builds the object with all views found or throws on the first one missing. After
 * construction the instance does not change, since every field is final and set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallalor.business.user.ResourceIds;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances exist only through bind, since the constructor is private, so a caller that holds one
 * can rely on every view reference being present.
 */
public final class ActivitySettlementIncomePageBinding implements ViewBinding {
  /**
   * The view bind was given, kept as a ConstraintLayout; getRoot returns it for setting as content
   * or adding to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is filled in bind from the child whose id has the same name, and its
   * declared type is what the lookup result is cast to.
   */
  @NonNull
  public final LinearLayout incomeDetailLayout;

  @NonNull
  public final TextView incomeReal;

  @NonNull
  public final TextView incomeTotal;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivNotifyIcon;

  @NonNull
  public final ImageView ivRuleTag;

  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final RelativeLayout llBoundCard;

  @NonNull
  public final LinearLayout llCardContent;

  @NonNull
  public final LinearLayout llCollectionAccount;

  @NonNull
  public final LinearLayout llRecordsContent;

  @NonNull
  public final LinearLayout llRecordsList;

  @NonNull
  public final LinearLayout llRulesList;

  @NonNull
  public final RelativeLayout llSettlementInfo;

  @NonNull
  public final LinearLayout llSettlementRecords;

  @NonNull
  public final TextView serviceFee;

  @NonNull
  public final ImageView showInComeArrow;

  @NonNull
  public final LinearLayout showIncomeDetailBtn;

  @NonNull
  public final TextView showIncomeText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RelativeLayout topTipsLayout;

  @NonNull
  public final TextView tvBankNameNum;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvNoCardTip;

  @NonNull
  public final TextView tvNoRecordDesc;

  @NonNull
  public final TextView tvNotifyTips;

  @NonNull
  public final TextView tvPreTaxTag;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvSettAmountDesc;

  @NonNull
  public final TextView tvSettNotTips;

  @NonNull
  public final TextView tvSettStatus;

  @NonNull
  public final TextView tvSettTime;

  @NonNull
  public final TextView tvSettlementTitle;

  @NonNull
  public final TextView tvTaxBottomDesc;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Called only from bind after every lookup has returned a non-null view, so no argument is null
   * here.
   */
  private ActivitySettlementIncomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout incomeDetailLayout, @NonNull TextView incomeReal,
      @NonNull TextView incomeTotal, @NonNull ImageView ivBankIcon,
      @NonNull ImageView ivNotifyIcon, @NonNull ImageView ivRuleTag,
      @NonNull LinearLayout llAddCard, @NonNull RelativeLayout llBoundCard,
      @NonNull LinearLayout llCardContent, @NonNull LinearLayout llCollectionAccount,
      @NonNull LinearLayout llRecordsContent, @NonNull LinearLayout llRecordsList,
      @NonNull LinearLayout llRulesList, @NonNull RelativeLayout llSettlementInfo,
      @NonNull LinearLayout llSettlementRecords, @NonNull TextView serviceFee,
      @NonNull ImageView showInComeArrow, @NonNull LinearLayout showIncomeDetailBtn,
      @NonNull TextView showIncomeText, @NonNull TitleView titleView,
      @NonNull RelativeLayout topTipsLayout, @NonNull TextView tvBankNameNum,
      @NonNull TextView tvDefault, @NonNull TextView tvException, @NonNull TextView tvNoCardTip,
      @NonNull TextView tvNoRecordDesc, @NonNull TextView tvNotifyTips,
      @NonNull TextView tvPreTaxTag, @NonNull TextView tvRuleTitle,
      @NonNull TextView tvSettAmountDesc, @NonNull TextView tvSettNotTips,
      @NonNull TextView tvSettStatus, @NonNull TextView tvSettTime,
      @NonNull TextView tvSettlementTitle, @NonNull TextView tvTaxBottomDesc,
      @NonNull TextView tvViewAll) {
    // Assignments follow the parameter order; adding a view means adding a field, a parameter, an
    // assignment, a lookup in bind and an argument in the same position.
    this.rootView = rootView;
    this.incomeDetailLayout = incomeDetailLayout;
    this.incomeReal = incomeReal;
    this.incomeTotal = incomeTotal;
    this.ivBankIcon = ivBankIcon;
    this.ivNotifyIcon = ivNotifyIcon;
    this.ivRuleTag = ivRuleTag;
    this.llAddCard = llAddCard;
    this.llBoundCard = llBoundCard;
    this.llCardContent = llCardContent;
    this.llCollectionAccount = llCollectionAccount;
    this.llRecordsContent = llRecordsContent;
    this.llRecordsList = llRecordsList;
    this.llRulesList = llRulesList;
    this.llSettlementInfo = llSettlementInfo;
    this.llSettlementRecords = llSettlementRecords;
    this.serviceFee = serviceFee;
    this.showInComeArrow = showInComeArrow;
    this.showIncomeDetailBtn = showIncomeDetailBtn;
    this.showIncomeText = showIncomeText;
    this.titleView = titleView;
    this.topTipsLayout = topTipsLayout;
    this.tvBankNameNum = tvBankNameNum;
    this.tvDefault = tvDefault;
    this.tvException = tvException;
    this.tvNoCardTip = tvNoCardTip;
    this.tvNoRecordDesc = tvNoRecordDesc;
    this.tvNotifyTips = tvNotifyTips;
    this.tvPreTaxTag = tvPreTaxTag;
    this.tvRuleTitle = tvRuleTitle;
    this.tvSettAmountDesc = tvSettAmountDesc;
    this.tvSettNotTips = tvSettNotTips;
    this.tvSettStatus = tvSettStatus;
    this.tvSettTime = tvSettTime;
    this.tvSettlementTitle = tvSettlementTitle;
    this.tvTaxBottomDesc = tvTaxBottomDesc;
    this.tvViewAll = tvViewAll;
  }

  /**
   * Returns the stored root field itself rather than doing a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot create layout params for the root, so the caller must
   * attach the result to a parent itself.
   */
  @NonNull
  public static ActivitySettlementIncomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementIncomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the inflater only uses parent to create the
    // root's layout params; attaching happens separately below.
    View root = inflater.inflate(ResourceIds.layout.activity_settlement_income_page, parent, false);
    // A true flag reaches parent.addView, so callers passing true must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves each required id in declaration order and passes all views to the constructor in one
   * call, so a binding is either complete or not created.
   */
  @NonNull
  public static ActivitySettlementIncomePageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that was
    // not found; the block has no other exit, since it ends with a return.
    missingId: {
      // Lookup order sets which id is reported: if both incomeReal and tvViewAll are absent, id is
      // incomeReal when the break happens and tvViewAll is never searched.
      id = ResourceIds.id.incomeDetailLayout;
      LinearLayout incomeDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeDetailLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.incomeReal;
      TextView incomeReal = ViewBindings.findChildViewById(rootView, id);
      if (incomeReal == null) {
        break missingId;
      }

      id = ResourceIds.id.incomeTotal;
      TextView incomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (incomeTotal == null) {
        break missingId;
      }

      id = ResourceIds.id.ivBankIcon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.ivNotifyIcon;
      ImageView ivNotifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.ivRuleTag;
      ImageView ivRuleTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleTag == null) {
        break missingId;
      }

      id = ResourceIds.id.llAddCard;
      LinearLayout llAddCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddCard == null) {
        break missingId;
      }

      id = ResourceIds.id.llBoundCard;
      // The lookup is generic, so its result is cast to RelativeLayout at this assignment; a view
      // of another class under this id throws a ClassCastException here rather than breaking out.
      RelativeLayout llBoundCard = ViewBindings.findChildViewById(rootView, id);
      if (llBoundCard == null) {
        break missingId;
      }

      id = ResourceIds.id.llCardContent;
      LinearLayout llCardContent = ViewBindings.findChildViewById(rootView, id);
      if (llCardContent == null) {
        break missingId;
      }

      id = ResourceIds.id.llCollectionAccount;
      LinearLayout llCollectionAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionAccount == null) {
        break missingId;
      }

      id = ResourceIds.id.llRecordsContent;
      LinearLayout llRecordsContent = ViewBindings.findChildViewById(rootView, id);
      if (llRecordsContent == null) {
        break missingId;
      }

      id = ResourceIds.id.llRecordsList;
      LinearLayout llRecordsList = ViewBindings.findChildViewById(rootView, id);
      if (llRecordsList == null) {
        break missingId;
      }

      id = ResourceIds.id.llRulesList;
      LinearLayout llRulesList = ViewBindings.findChildViewById(rootView, id);
      if (llRulesList == null) {
        break missingId;
      }

      id = ResourceIds.id.llSettlementInfo;
      RelativeLayout llSettlementInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSettlementInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.llSettlementRecords;
      LinearLayout llSettlementRecords = ViewBindings.findChildViewById(rootView, id);
      if (llSettlementRecords == null) {
        break missingId;
      }

      id = ResourceIds.id.serviceFee;
      TextView serviceFee = ViewBindings.findChildViewById(rootView, id);
      if (serviceFee == null) {
        break missingId;
      }

      id = ResourceIds.id.showInComeArrow;
      ImageView showInComeArrow = ViewBindings.findChildViewById(rootView, id);
      if (showInComeArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.showIncomeDetailBtn;
      LinearLayout showIncomeDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (showIncomeDetailBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.showIncomeText;
      TextView showIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (showIncomeText == null) {
        break missingId;
      }

      // Each binding searches only its own root, so the titleView id that the other layouts here
      // also use does not clash between them.
      id = ResourceIds.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.id.topTipsLayout;
      RelativeLayout topTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTipsLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.tvBankNameNum;
      TextView tvBankNameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameNum == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = ResourceIds.id.tvException;
      TextView tvException = ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoCardTip;
      TextView tvNoCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCardTip == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoRecordDesc;
      TextView tvNoRecordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNotifyTips;
      TextView tvNotifyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTips == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPreTaxTag;
      TextView tvPreTaxTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTaxTag == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRuleTitle;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSettAmountDesc;
      TextView tvSettAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSettAmountDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSettNotTips;
      TextView tvSettNotTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSettNotTips == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSettStatus;
      TextView tvSettStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSettStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSettTime;
      TextView tvSettTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSettTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSettlementTitle;
      TextView tvSettlementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTaxBottomDesc;
      TextView tvTaxBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxBottomDesc == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty-six views were found.
      id = ResourceIds.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, so bind requires a ConstraintLayout root, and
      // any other view type throws a ClassCastException here after all lookups succeed.
      return new ActivitySettlementIncomePageBinding((ConstraintLayout) rootView, incomeDetailLayout,
          incomeReal, incomeTotal, ivBankIcon, ivNotifyIcon, ivRuleTag, llAddCard, llBoundCard,
          llCardContent, llCollectionAccount, llRecordsContent, llRecordsList, llRulesList,
          llSettlementInfo, llSettlementRecords, serviceFee, showInComeArrow, showIncomeDetailBtn,
          showIncomeText, titleView, topTipsLayout, tvBankNameNum, tvDefault, tvException,
          tvNoCardTip, tvNoRecordDesc, tvNotifyTips, tvPreTaxTag, tvRuleTitle, tvSettAmountDesc,
          tvSettNotTips, tvSettStatus, tvSettTime, tvSettlementTitle, tvTaxBottomDesc,
          tvViewAll);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like Missing required view with ID: <package>:id/tvViewAll rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null, so callers see either a full binding or this exception carrying the
    // missing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
