/*
 * Binds the activity_study_task_detail layout, whose RelativeLayout root holds six required
 * children found by ID. Either inflate overload inflates the layout and calls bind. bind resolves
 * the views in field order and builds the immutable binding only when none is missing. The first
 * absent ID is reported through a NullPointerException with its resource name. The field names and
 * IDs match those of the study center binding, but here progressModule and taskListModule are cast
 * to DetailTaskStatusView and DetailTaskListView.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.business.bcommon.view.bottombtn.GlobalBottomBtnView;
import com.rallalor.business.study.R;
import com.rallalor.business.study.training.study.zsub.detailview.DetailTaskListView;
import com.rallalor.business.study.training.study.zsub.detailview.DetailTaskStatusView;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityStudyTaskDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same view that was passed to bind.
   */
  private final RelativeLayout rootView;

  public final GlobalBottomBtnView bottomBtn;

  public final NestedScrollView nestedScrollView;

  public final DetailTaskStatusView progressModule;

  public final SmartRefreshLayout swipeRefresh;

  public final DetailTaskListView taskListModule;

  public final TitleView titleView;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityStudyTaskDetailBinding(RelativeLayout rootView,
      GlobalBottomBtnView bottomBtn, NestedScrollView nestedScrollView,
      DetailTaskStatusView progressModule, SmartRefreshLayout swipeRefresh,
      DetailTaskListView taskListModule, TitleView titleView) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.nestedScrollView = nestedScrollView;
    this.progressModule = progressModule;
    this.swipeRefresh = swipeRefresh;
    this.taskListModule = taskListModule;
    this.titleView = titleView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityStudyTaskDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStudyTaskDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps bind working on the inflated root rather than the parent; with
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_study_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStudyTaskDetailBinding bind(View rootView) {
    // Holds the ID being looked up, so the code after the block can name the one that failed.
    int id;
    missingId: {
      id = R.id.bottomBtn;
      GlobalBottomBtnView bottomBtn = (GlobalBottomBtnView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressModule;
      // If the view with this ID is of a different class, the cast throws ClassCastException
      // rather than reporting a missing view.
      DetailTaskStatusView progressModule = (DetailTaskStatusView) ViewBindings.findChildViewById(rootView, id);
      if (progressModule == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.taskListModule;
      DetailTaskListView taskListModule = (DetailTaskListView) ViewBindings.findChildViewById(rootView, id);
      if (taskListModule == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a RelativeLayout.
      return new ActivityStudyTaskDetailBinding((RelativeLayout) rootView, bottomBtn, nestedScrollView, progressModule, swipeRefresh, taskListModule, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
