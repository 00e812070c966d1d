/*
 * Holds typed references to the views of the activity_promotion_points layout, so each is found by
 * id once instead of on every use. Either inflate overload creates the layout and passes its root
 * to bind. bind looks up twelve child views in a fixed order and stops at the first one that is
 * absent. Every field is final and set only by the private constructor, so bind, directly or
 * through inflate, is the only way to get an instance, and its references never change afterwards.
 */
package com.rallalor.business.statistics.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.business.statistics.R;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityPromotionPointsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot with the ConstraintLayout type. bind casts the
   * given view to this class, so a layout with any other root class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBalance;

  @NonNull
  public final ImageView emptyIc;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llDetailHeader;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llTimeFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDetailList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTimeRange;

  private ActivityPromotionPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBalance, @NonNull ImageView emptyIc, @NonNull ImageView ivHelp,
      @NonNull LinearLayout llDes, @NonNull LinearLayout llDetailHeader,
      @NonNull LinearLayout llEmptyState, @NonNull LinearLayout llTimeFilter,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDetailList,
      @NonNull TitleView titleView, @NonNull TextView tvBalance, @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.cardBalance = cardBalance;
    this.emptyIc = emptyIc;
    this.ivHelp = ivHelp;
    this.llDes = llDes;
    this.llDetailHeader = llDetailHeader;
    this.llEmptyState = llEmptyState;
    this.llTimeFilter = llTimeFilter;
    this.refreshLayout = refreshLayout;
    this.rvDetailList = rvDetailList;
    this.titleView = titleView;
    this.tvBalance = tvBalance;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root then gets no layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityPromotionPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent, and the parent only supplies layout
    // params for the root. With true, inflate would return the parent instead of the layout root,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_promotion_points, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twelve ids and whose own class is ConstraintLayout.
   * It returns a new binding each time and keeps no state between calls.
   */
  @NonNull
  public static ActivityPromotionPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block gives every lookup one exit. A failed check breaks out with id still
    // holding the view that was absent, and only a full run reaches the return inside. Example: if
    // cardBalance and emptyIc are found but ivHelp is not, the break leaves id equal to
    // R.id.ivHelp, and the nine later ids are never searched.
    missingId: {
      id = R.id.cardBalance;
      CardView cardBalance = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.emptyIc;
      ImageView emptyIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyIc == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.llDes;
      LinearLayout llDes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.llDetailHeader;
      LinearLayout llDetailHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetailHeader == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llTimeFilter;
      LinearLayout llTimeFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTimeFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvDetailList;
      RecyclerView rvDetailList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDetailList == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvTimeRange;
      TextView tvTimeRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view, so every @NonNull field is filled.
      return new ActivityPromotionPointsBinding((ConstraintLayout) rootView, cardBalance, emptyIc,
          ivHelp, llDes, llDetailHeader, llEmptyState, llTimeFilter, refreshLayout, rvDetailList,
          titleView, tvBalance, tvTimeRange);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message names the missing view instead of a number. It throws NotFoundException itself if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
