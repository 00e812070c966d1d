/*
 * Binds the order detail list layout to typed fields for a TextView, a ClearEditText, a
 * SmartRefreshLayout, a RecyclerView and a TitleView under a LinearLayout root. inflate inflates
 * the resource and optionally attaches it before calling bind. bind looks the five children up in
 * order and throws a NullPointerException naming the first missing id, so a returned binding has
 * all fields set, and they are final.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.business.user.ResourceIds;
import com.rallalor.common.view.ClearEditText;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityOrderDetailListPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnSearch;

  public final ClearEditText etSearch;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvOrderDetail;

  public final TitleView titleView;

  private ActivityOrderDetailListPageBinding(LinearLayout rootView,
      TextView btnSearch, ClearEditText etSearch,
      SmartRefreshLayout refreshLayout, RecyclerView rvOrderDetail,
      TitleView titleView) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvOrderDetail = rvOrderDetail;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderDetailListPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderDetailListPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving parent but false keeps the returned view as the inflated root while still deriving
    // its layout params from the parent; the explicit addView below does the attaching.
    View root = inflater.inflate(ResourceIds.layout.activity_order_detail_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderDetailListPageBinding bind(View rootView) {
    int id;
    missingId: {
      // Looked up under btn_search and et_search, snake_case ids that differ from the camelCase
      // field names.
      id = ResourceIds.id.btn_search;
      TextView btnSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.et_search;
      ClearEditText etSearch = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rv_order_detail is checked after refreshLayout, so if both are missing only refreshLayout
      // appears in the error.
      id = ResourceIds.id.rv_order_detail;
      RecyclerView rvOrderDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityOrderDetailListPageBinding((LinearLayout) rootView, btnSearch, etSearch,
          refreshLayout, rvOrderDetail, titleView);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
