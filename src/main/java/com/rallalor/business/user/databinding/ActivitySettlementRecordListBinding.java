/*
 * Wraps the settlement record list layout, whose LinearLayout root holds a refresh layout, a
 * RecyclerView, a title bar and two text views. The inflate methods build the layout and pass its
 * root to bind, which finds all five views by id and throws on the first one missing.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.business.user.ResourceIds;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettlementRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SmartRefreshLayout from the scwang refresh library; the layout must declare that class under
   * this id for the lookup's cast to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSettlementRecord;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTimeRange;

  private ActivitySettlementRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSettlementRecord, @NonNull TitleView titleView,
      @NonNull TextView tvSelectTime, @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvSettlementRecord = rvSettlementRecord;
    this.titleView = titleView;
    this.tvSelectTime = tvSelectTime;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can create layout params, and attaches below after
    // inflation, in the same way as the other bindings here.
    View root = inflater.inflate(ResourceIds.layout.activity_settlement_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementRecordListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = ResourceIds.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The resource name is snake case while the field is camel case, so searching the layout for
      // the field name will not find this id.
      id = ResourceIds.id.rv_settlement_record;
      RecyclerView rvSettlementRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSettlementRecord == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSelectTime;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class throws a ClassCastException here.
      return new ActivitySettlementRecordListBinding((LinearLayout) rootView, refreshLayout,
          rvSettlementRecord, titleView, tvSelectTime, tvTimeRange);
    }
    // Reached only after a break, with id naming the absent view, for example tv_time_range when
    // that lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
