/*
 * Gives typed access to the views of the activity_invite layout. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up the fourteen required children by id and only
 * then constructs the binding, so a caller either gets every field filled or gets an exception.
 * bind stops at the first id it cannot find and throws a NullPointerException naming that
 * resource, so a layout edit that drops or renames one of these views fails as soon as the screen
 * is bound.
 */
package com.rallalor.business.statistics.databinding;

import androidx.viewbinding.ViewBinding;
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


/**
 * Instances are immutable: all fields are final and set once by the private constructor, so the
 * binding holds the views as they were when bind ran.
 */
public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCopyCode;

  @NonNull
  public final CardView cardBalance;

  @NonNull
  public final TextView des;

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
  public final TextView tvPromotionCode;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTodayNew;

  @NonNull
  public final TextView tvTotalInvitations;

  @NonNull
  public final TextView tvYesterdayNew;

  private ActivityInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCopyCode,
      @NonNull CardView cardBalance, @NonNull TextView des, @NonNull LinearLayout llDetailHeader,
      @NonNull LinearLayout llEmptyState, @NonNull LinearLayout llTimeFilter,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDetailList,
      @NonNull TitleView titleView, @NonNull TextView tvPromotionCode,
      @NonNull TextView tvTimeRange, @NonNull TextView tvTodayNew,
      @NonNull TextView tvTotalInvitations, @NonNull TextView tvYesterdayNew) {
    this.rootView = rootView;
    this.btnCopyCode = btnCopyCode;
    this.cardBalance = cardBalance;
    this.des = des;
    this.llDetailHeader = llDetailHeader;
    this.llEmptyState = llEmptyState;
    this.llTimeFilter = llTimeFilter;
    this.refreshLayout = refreshLayout;
    this.rvDetailList = rvDetailList;
    this.titleView = titleView;
    this.tvPromotionCode = tvPromotionCode;
    this.tvTimeRange = tvTimeRange;
    this.tvTodayNew = tvTodayNew;
    this.tvTotalInvitations = tvTotalInvitations;
    this.tvYesterdayNew = tvYesterdayNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ parameters declared on the layout's root element have no
   * parent to be resolved against; use the three-argument form when the view will live in a known
   * container.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout parameters
    // here, and addView below does the attaching, so bind always receives the inflated layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so the first missing view can be reported by name.
    int id;
    // Any break out of this labelled block skips the return and lands on the throw below, with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.btnCopyCode;
      ImageView btnCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.cardBalance;
      CardView cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.llDetailHeader;
      LinearLayout llDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (llDetailHeader == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llTimeFilter;
      LinearLayout llTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (llTimeFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvDetailList;
      RecyclerView rvDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailList == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvPromotionCode;
      TextView tvPromotionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionCode == null) {
        break missingId;
      }

      id = R.id.tvTimeRange;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.tvTodayNew;
      TextView tvTodayNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNew == null) {
        break missingId;
      }

      id = R.id.tvTotalInvitations;
      TextView tvTotalInvitations = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvitations == null) {
        break missingId;
      }

      id = R.id.tvYesterdayNew;
      TextView tvYesterdayNew = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayNew == null) {
        break missingId;
      }

      // The root is cast, not checked: a view whose class is not ConstraintLayout makes bind throw
      // ClassCastException.
      return new ActivityInviteBinding((ConstraintLayout) rootView, btnCopyCode, cardBalance, des,
          llDetailHeader, llEmptyState, llTimeFilter, refreshLayout, rvDetailList, titleView,
          tvPromotionCode, tvTimeRange, tvTodayNew, tvTotalInvitations, tvYesterdayNew);
    }
    // getResourceName yields the package-qualified form package:type/entry, so the message names
    // the view, for example one ending in id/tvYesterdayNew when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
