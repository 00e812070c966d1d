/*
 * Gives typed access to an order statistics row, a LinearLayout root holding a name, a value and a
 * growth-rate text view. The inflate overloads build the view from R.layout.item_order_statistics
 * and pass it to bind. bind looks up the three children by id and throws if any is missing, so a
 * returned binding always has every field set.
 */
package com.rallalor.business.statistics.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.statistics.R;

import androidx.viewbinding.ViewBinding;

/**
 * 订单统计项布局
 *
 */
public final class ItemOrderStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGrowthRate;

  @NonNull
  public final TextView tvIndicatorName;

  @NonNull
  public final TextView tvIndicatorValue;

  private ItemOrderStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGrowthRate, @NonNull TextView tvIndicatorName,
      @NonNull TextView tvIndicatorValue) {
    this.rootView = rootView;
    this.tvGrowthRate = tvGrowthRate;
    this.tvIndicatorName = tvIndicatorName;
    this.tvIndicatorValue = tvIndicatorValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only shapes the layout
    // params. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_growth_rate;
      TextView tvGrowthRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthRate == null) {
        break missingId;
      }

      id = R.id.tv_indicator_name;
      TextView tvIndicatorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorName == null) {
        break missingId;
      }

      id = R.id.tv_indicator_value;
      TextView tvIndicatorValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorValue == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemOrderStatisticsBinding((LinearLayout) rootView, tvGrowthRate, tvIndicatorName,
          tvIndicatorValue);
    }
    // Because id is overwritten before each lookup, it names the first absent child. For example,
    // it names tv_indicator_name if only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
