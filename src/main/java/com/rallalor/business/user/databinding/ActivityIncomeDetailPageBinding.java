/*
 * Binds the views of one inflated layout to typed final fields so callers reach them without
 * repeated lookups. Callers either use inflate, which inflates the layout resource, optionally
 * adds it to a parent and then calls bind, or call bind on a root they already inflated. bind
 * looks up each required child in a fixed order. On the first one not found it throws a
 * NullPointerException naming that resource; otherwise it builds the binding through the private
 * constructor, and getRoot hands back the same LinearLayout root each time.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.business.user.ResourceIds;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityIncomeDetailPageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout rather than plain View.
   */
  private final LinearLayout rootView;

  public final ImageView ivJinBiTag;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvIncomeDetail;

  public final TitleView titleView;

  public final TextView tvCommission;

  public final TextView tvOrderAmount;

  public final TextView tvOrderAmountTag;

  public final TextView tvOrderNo;

  public final TextView tvOrderNumTag;

  public final TextView tvOrderPointsTag;

  public final TextView tvOrderTime;

  public final TextView tvOrderTimeTag;

  public final TextView tvPoints;

  public final TextView tvShopName;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityIncomeDetailPageBinding(LinearLayout rootView,
      ImageView ivJinBiTag, SmartRefreshLayout refreshLayout,
      RecyclerView rvIncomeDetail, TitleView titleView,
      TextView tvCommission, TextView tvOrderAmount,
      TextView tvOrderAmountTag, TextView tvOrderNo,
      TextView tvOrderNumTag, TextView tvOrderPointsTag,
      TextView tvOrderTime, TextView tvOrderTimeTag, TextView tvPoints,
      TextView tvShopName) {
    this.rootView = rootView;
    this.ivJinBiTag = ivJinBiTag;
    this.refreshLayout = refreshLayout;
    this.rvIncomeDetail = rvIncomeDetail;
    this.titleView = titleView;
    this.tvCommission = tvCommission;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountTag = tvOrderAmountTag;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNumTag = tvOrderNumTag;
    this.tvOrderPointsTag = tvOrderPointsTag;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTag = tvOrderTimeTag;
    this.tvPoints = tvPoints;
    this.tvShopName = tvShopName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  public static ActivityIncomeDetailPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIncomeDetailPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching: the parent still supplies the root's layout params,
    // and addView below does the attaching, so root stays the inflated layout instead of the
    // parent that an attaching inflate returns.
    View root = inflater.inflate(ResourceIds.layout.activity_income_detail_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIncomeDetailPageBinding bind(View rootView) {
    // Declared outside the labeled block so the error path after it can still read the id that
    // failed.
    int id;
    missingId: {
      id = ResourceIds.id.ivJinBiTag;
      // findChildViewById returns null when no view with this id is found; if a view with this id
      // exists but is another type, the cast throws ClassCastException instead.
      ImageView ivJinBiTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJinBiTag == null) {
        break missingId;
      }

      id = ResourceIds.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Field and resource names differ here: rvIncomeDetail is looked up under rv_income_detail,
      // so searching the layout by field name misses it.
      id = ResourceIds.id.rv_income_detail;
      RecyclerView rvIncomeDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvIncomeDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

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

      id = ResourceIds.id.tv_shop_name;
      TextView tvShopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; casting the root throws
      // ClassCastException if the layout's top-level view is not a LinearLayout.
      return new ActivityIncomeDetailPageBinding((LinearLayout) rootView, ivJinBiTag, refreshLayout,
          rvIncomeDetail, titleView, tvCommission, tvOrderAmount, tvOrderAmountTag, tvOrderNo,
          tvOrderNumTag, tvOrderPointsTag, tvOrderTime, tvOrderTimeTag, tvPoints, tvShopName);
    }
    // id still holds the lookup that broke out, so only the first missing view in check order is
    // named; with both refreshLayout and tv_shop_name absent, only refreshLayout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
