package com.rallalor.business.study.databinding;

import app.image.ViewBinder;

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

import d1.a_2;

/**
 * Binding for R.layout.activity_study_task_detail. It reuses the IDs progressModule and
 * taskListModule from the study center screen, but expects DetailTaskStatusView and
 * DetailTaskListView under them.
 */
public final class ActivityStudyTaskDetailBinding implements a_2 {
  private final RelativeLayout rootView;

  public final GlobalBottomBtnView bottomBtn;

  public final NestedScrollView nestedScrollView;

  public final DetailTaskStatusView progressModule;

  public final SmartRefreshLayout swipeRefresh;

  public final DetailTaskListView taskListModule;

  public final TitleView titleView;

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

  /**
   * Inflation never attaches through the inflater. A non-null parent only supplies layout params
   * until addView, and attachToParent true with a null parent throws NullPointerException.
   */
  public static ActivityStudyTaskDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_study_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order, and id records the current one, so the first missing view is
   * the one named in the exception.
   */
  public static ActivityStudyTaskDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBtn;
      GlobalBottomBtnView bottomBtn = (GlobalBottomBtnView) ViewBinder.findChildViewById(id, rootView);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBinder.findChildViewById(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressModule;
      // If this layout holds a view of another type under this ID, the cast throws
      // ClassCastException, not the missing-view error.
      DetailTaskStatusView progressModule = (DetailTaskStatusView) ViewBinder.findChildViewById(id, rootView);
      if (progressModule == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) ViewBinder.findChildViewById(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.taskListModule;
      DetailTaskListView taskListModule = (DetailTaskListView) ViewBinder.findChildViewById(id, rootView);
      if (taskListModule == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) ViewBinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all six lookups
      // succeeded.
      return new ActivityStudyTaskDetailBinding((RelativeLayout) rootView, bottomBtn, nestedScrollView, progressModule, swipeRefresh, taskListModule, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
