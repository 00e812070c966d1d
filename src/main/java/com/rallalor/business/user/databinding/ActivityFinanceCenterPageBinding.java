/*
 * Binds the views of the activity_finance_center_page layout to typed, final fields, so callers
 * can reach them without their own findViewById calls. Either inflate overload turns the layout
 * into a view tree and hands its root to bind. bind looks up each of the 29 required children by
 * id in a fixed order, casts each to its declared type, and passes them all, with the root, to the
 * private constructor. Instances come only from bind, and each field is set once there, so a
 * binding never holds a null view. If a child cannot be found, bind ends with a
 * NullPointerException that names that id, and no binding is built.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.rallalor.business.user.R;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityFinanceCenterPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot. bind casts the
   * view it was given to RelativeLayout, so a root of another type throws a ClassCastException
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled once by the constructor from the matching lookup in bind and is
   * final, so a reference read from it stays the same for this binding instance.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Bound from R.id.btn_auto_settlement, the only id in this layout whose resource name differs
   * from its field name, so search for that spelling when tracing it in the layout XML.
   */
  @NonNull
  public final TextView btnAutoSettlement;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView incomeDescNum;

  @NonNull
  public final TextView incomeDescTag;

  @NonNull
  public final LinearLayout incomeItemLayout;

  @NonNull
  public final ImageView incomeSelectIcon;

  @NonNull
  public final LinearLayout incomeSelectItem;

  @NonNull
  public final TextView incomeSelectText;

  @NonNull
  public final LinearLayout llAllIncomeLayout;

  @NonNull
  public final LinearLayout llCurrentIncome;

  @NonNull
  public final LinearLayout llMonthSelector;

  @NonNull
  public final LinearLayout llSettTipLayout;

  @NonNull
  public final TextView moneyIncome;

  @NonNull
  public final TextView pointIncome;

  @NonNull
  public final LinearLayout pointIncomeListLayout;

  @NonNull
  public final ImageView pointSelectIcon;

  @NonNull
  public final LinearLayout pointSelectItem;

  @NonNull
  public final TextView pointSelectText;

  /**
   * Both RecyclerView fields are only located here; this class attaches no adapter or layout
   * manager, which is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rlIncomeList;

  @NonNull
  public final RecyclerView rvCommissionDetail;

  @NonNull
  public final TextView settlementTips;

  @NonNull
  public final TextView settlementType;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvAllIncome;

  @NonNull
  public final TextView tvCurrentIncome;

  @NonNull
  public final TextView tvMonthSelector;

  /**
   * Private, so bind is the single way to build an instance. The argument order must match the
   * call in bind exactly: many parameters share the type LinearLayout or TextView, so a swap would
   * still compile but would bind the wrong views.
   */
  private ActivityFinanceCenterPageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnAutoSettlement,
      @NonNull FrameLayout contentLayout, @NonNull TextView incomeDescNum,
      @NonNull TextView incomeDescTag, @NonNull LinearLayout incomeItemLayout,
      @NonNull ImageView incomeSelectIcon, @NonNull LinearLayout incomeSelectItem,
      @NonNull TextView incomeSelectText, @NonNull LinearLayout llAllIncomeLayout,
      @NonNull LinearLayout llCurrentIncome, @NonNull LinearLayout llMonthSelector,
      @NonNull LinearLayout llSettTipLayout, @NonNull TextView moneyIncome,
      @NonNull TextView pointIncome, @NonNull LinearLayout pointIncomeListLayout,
      @NonNull ImageView pointSelectIcon, @NonNull LinearLayout pointSelectItem,
      @NonNull TextView pointSelectText, @NonNull RecyclerView rlIncomeList,
      @NonNull RecyclerView rvCommissionDetail, @NonNull TextView settlementTips,
      @NonNull TextView settlementType, @NonNull LinearLayout tabLayout,
      @NonNull TitleView titleView, @NonNull RelativeLayout topLayout, @NonNull TextView tvAllIncome,
      @NonNull TextView tvCurrentIncome, @NonNull TextView tvMonthSelector) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAutoSettlement = btnAutoSettlement;
    this.contentLayout = contentLayout;
    this.incomeDescNum = incomeDescNum;
    this.incomeDescTag = incomeDescTag;
    this.incomeItemLayout = incomeItemLayout;
    this.incomeSelectIcon = incomeSelectIcon;
    this.incomeSelectItem = incomeSelectItem;
    this.incomeSelectText = incomeSelectText;
    this.llAllIncomeLayout = llAllIncomeLayout;
    this.llCurrentIncome = llCurrentIncome;
    this.llMonthSelector = llMonthSelector;
    this.llSettTipLayout = llSettTipLayout;
    this.moneyIncome = moneyIncome;
    this.pointIncome = pointIncome;
    this.pointIncomeListLayout = pointIncomeListLayout;
    this.pointSelectIcon = pointSelectIcon;
    this.pointSelectItem = pointSelectItem;
    this.pointSelectText = pointSelectText;
    this.rlIncomeList = rlIncomeList;
    this.rvCommissionDetail = rvCommissionDetail;
    this.settlementTips = settlementTips;
    this.settlementType = settlementType;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.topLayout = topLayout;
    this.tvAllIncome = tvAllIncome;
    this.tvCurrentIncome = tvCurrentIncome;
    this.tvMonthSelector = tvMonthSelector;
  }

  /**
   * Returns the same RelativeLayout passed into bind, narrowing the View return type of
   * ViewBinding.getRoot so callers get the concrete layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent is given, so the root's XML layout
   * parameters are not resolved against any container, and the caller must place the returned root
   * itself.
   */
  @NonNull
  public static ActivityFinanceCenterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityFinanceCenterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind needs; parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_finance_center_page, parent, false);
    // With attachToParent true and a null parent, the addView call throws, so callers that ask to
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere, as long as its root is a RelativeLayout
   * holding every required id; the lookups run again on each call and nothing is cached.
   */
  @NonNull
  public static ActivityFinanceCenterPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error code below it, with
    // id still holding the failing resource id; reaching the end of the block means every view was
    // found and the method returns from inside.
    missingId: {
      // Each step assigns id before searching, so that on a break id names exactly the missing
      // view; findChildViewById searches rootView's descendants, not rootView itself.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the first is reported.
      // For example, if btn_auto_settlement and contentLayout are both missing, the break happens
      // here with id equal to R.id.btn_auto_settlement, and contentLayout is never searched.
      id = R.id.btn_auto_settlement;
      TextView btnAutoSettlement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAutoSettlement == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.incomeDescNum;
      TextView incomeDescNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incomeDescNum == null) {
        break missingId;
      }

      id = R.id.incomeDescTag;
      TextView incomeDescTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incomeDescTag == null) {
        break missingId;
      }

      id = R.id.incomeItemLayout;
      LinearLayout incomeItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (incomeItemLayout == null) {
        break missingId;
      }

      id = R.id.incomeSelectIcon;
      ImageView incomeSelectIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (incomeSelectIcon == null) {
        break missingId;
      }

      id = R.id.incomeSelectItem;
      LinearLayout incomeSelectItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (incomeSelectItem == null) {
        break missingId;
      }

      id = R.id.incomeSelectText;
      TextView incomeSelectText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incomeSelectText == null) {
        break missingId;
      }

      id = R.id.llAllIncomeLayout;
      LinearLayout llAllIncomeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAllIncomeLayout == null) {
        break missingId;
      }

      id = R.id.llCurrentIncome;
      LinearLayout llCurrentIncome = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCurrentIncome == null) {
        break missingId;
      }

      id = R.id.llMonthSelector;
      LinearLayout llMonthSelector = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMonthSelector == null) {
        break missingId;
      }

      id = R.id.llSettTipLayout;
      LinearLayout llSettTipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSettTipLayout == null) {
        break missingId;
      }

      id = R.id.moneyIncome;
      TextView moneyIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyIncome == null) {
        break missingId;
      }

      id = R.id.pointIncome;
      TextView pointIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointIncome == null) {
        break missingId;
      }

      id = R.id.pointIncomeListLayout;
      LinearLayout pointIncomeListLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointIncomeListLayout == null) {
        break missingId;
      }

      id = R.id.pointSelectIcon;
      ImageView pointSelectIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointSelectIcon == null) {
        break missingId;
      }

      id = R.id.pointSelectItem;
      LinearLayout pointSelectItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointSelectItem == null) {
        break missingId;
      }

      id = R.id.pointSelectText;
      TextView pointSelectText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointSelectText == null) {
        break missingId;
      }

      id = R.id.rlIncomeList;
      RecyclerView rlIncomeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlIncomeList == null) {
        break missingId;
      }

      id = R.id.rvCommissionDetail;
      RecyclerView rvCommissionDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCommissionDetail == null) {
        break missingId;
      }

      id = R.id.settlementTips;
      TextView settlementTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settlementTips == null) {
        break missingId;
      }

      id = R.id.settlementType;
      TextView settlementType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settlementType == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // TitleView is a custom view type; a view under this id that is not a TitleView throws a
      // ClassCastException instead of the missing-view error, and the same holds for every cast in
      // this method.
      id = R.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvAllIncome;
      TextView tvAllIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllIncome == null) {
        break missingId;
      }

      id = R.id.tvCurrentIncome;
      TextView tvCurrentIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIncome == null) {
        break missingId;
      }

      id = R.id.tvMonthSelector;
      TextView tvMonthSelector = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSelector == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null; the root is cast to RelativeLayout
      // only here, after the children, so a wrong root type surfaces only once every child has
      // been found.
      return new ActivityFinanceCenterPageBinding((RelativeLayout) rootView, appBarLayout,
          btnAutoSettlement, contentLayout, incomeDescNum, incomeDescTag, incomeItemLayout,
          incomeSelectIcon, incomeSelectItem, incomeSelectText, llAllIncomeLayout, llCurrentIncome,
          llMonthSelector, llSettTipLayout, moneyIncome, pointIncome, pointIncomeListLayout,
          pointSelectIcon, pointSelectItem, pointSelectText, rlIncomeList, rvCommissionDetail,
          settlementTips, settlementType, tabLayout, titleView, topLayout, tvAllIncome,
          tvCurrentIncome, tvMonthSelector);
    }
    // Runs only after a break. getResourceName turns the int id into a package:type/entry string,
    // so a missing btn_auto_settlement gives a name ending in id/btn_auto_settlement.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return: callers get either a complete
    // binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
