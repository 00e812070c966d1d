/*
 * Binds four views of the fragment_statistics_fan layout: a FrameLayout, the project's
 * TimeSelectorView and two TextViews, under a LinearLayout root. inflate builds the layout and
 * delegates to bind, which finds each view by id and stops at the first missing one. The missing
 * id's resource name goes into a NullPointerException.
 */
package com.rallalor.business.statistics.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.statistics.R;
import com.rallalor.business.statistics.center.model.widget.TimeSelectorView;

import androidx.viewbinding.ViewBinding;

public final class FragmentStatisticsFanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final TimeSelectorView timeSelectorView;

  @NonNull
  public final TextView tvFanGrowth;

  @NonNull
  public final TextView tvFanLoss;

  private FragmentStatisticsFanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loadingContainer, @NonNull TimeSelectorView timeSelectorView,
      @NonNull TextView tvFanGrowth, @NonNull TextView tvFanLoss) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.timeSelectorView = timeSelectorView;
    this.tvFanGrowth = tvFanGrowth;
    this.tvFanLoss = tvFanLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. Because attachToRoot is false, the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_statistics_fan, parent, false);
    // Attaching with a null parent would fail on addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsFanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The order of lookups decides which id is reported when several are absent. If both
    // tvFanGrowth and tvFanLoss are missing, only tvFanGrowth is named.
    missingId: {
      id = R.id.loadingContainer;
      FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // The cast expects the TimeSelectorView class from the statistics widget package. A
      // different view class under this id throws ClassCastException.
      id = R.id.timeSelectorView;
      TimeSelectorView timeSelectorView =
          (TimeSelectorView) ViewBindings.findChildViewById(rootView, id);
      if (timeSelectorView == null) {
        break missingId;
      }

      id = R.id.tvFanGrowth;
      TextView tvFanGrowth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFanGrowth == null) {
        break missingId;
      }

      id = R.id.tvFanLoss;
      TextView tvFanLoss = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFanLoss == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view.
      return new FragmentStatisticsFanBinding((LinearLayout) rootView, loadingContainer,
          timeSelectorView, tvFanGrowth, tvFanLoss);
    }
    // The numeric id is turned back into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
