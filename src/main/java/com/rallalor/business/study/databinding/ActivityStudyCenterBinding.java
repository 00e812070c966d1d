/*
 * Binds the activity_study_center layout, whose RelativeLayout root contains seven required child
 * views. inflate creates the hierarchy and passes it to bind. bind looks up those seven children
 * by ID and uses the root itself as an eighth reference, so llStudyCenterLayout and getRoot()
 * return the same object. An instance is built only when every lookup succeeds; otherwise bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.business.bcommon.view.bottombtn.GlobalBottomBtnView;
import com.rallalor.business.study.R;
import com.rallalor.business.study.training.study.zsub.view.StudyProgressModuleView;
import com.rallalor.business.study.training.study.zsub.view.StudyTaskListModuleView;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityStudyCenterBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final GlobalBottomBtnView bottomBtn;

  public final TextView giveUpStudy;

  /**
   * This is the same object as rootView, so it is never null and needs no ID lookup.
   */
  public final RelativeLayout llStudyCenterLayout;

  public final NestedScrollView nestedScrollView;

  public final StudyProgressModuleView progressModule;

  public final SmartRefreshLayout swipeRefresh;

  public final StudyTaskListModuleView taskListModule;

  public final TitleView titleView;

  /**
   * Private; bind is its only caller.
   */
  private ActivityStudyCenterBinding(RelativeLayout rootView,
      GlobalBottomBtnView bottomBtn, TextView giveUpStudy,
      RelativeLayout llStudyCenterLayout, NestedScrollView nestedScrollView,
      StudyProgressModuleView progressModule, SmartRefreshLayout swipeRefresh,
      StudyTaskListModuleView taskListModule, TitleView titleView) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.giveUpStudy = giveUpStudy;
    this.llStudyCenterLayout = llStudyCenterLayout;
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

  public static ActivityStudyCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStudyCenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the inflater return this root, not the parent, which is what bind
    // expects; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_study_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStudyCenterBinding bind(View rootView) {
    // Tracks the ID being resolved so the error path can name it.
    int id;
    missingId: {
      id = R.id.bottomBtn;
      // findChildViewById searches only below rootView and returns null for a missing ID. A null
      // result jumps past the return to the exception.
      GlobalBottomBtnView bottomBtn = (GlobalBottomBtnView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.giveUpStudy;
      TextView giveUpStudy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giveUpStudy == null) {
        break missingId;
      }

      // The root view itself is the study center layout.
      RelativeLayout llStudyCenterLayout = (RelativeLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressModule;
      StudyProgressModuleView progressModule = (StudyProgressModuleView) ViewBindings.findChildViewById(rootView, id);
      if (progressModule == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.taskListModule;
      StudyTaskListModuleView taskListModule = (StudyTaskListModuleView) ViewBindings.findChildViewById(rootView, id);
      if (taskListModule == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Both the first argument and llStudyCenterLayout are rootView cast to RelativeLayout. A
      // root of another type already fails at the earlier cast with ClassCastException, after the
      // bottomBtn and giveUpStudy lookups but before the remaining ones.
      return new ActivityStudyCenterBinding((RelativeLayout) rootView, bottomBtn, giveUpStudy,
          llStudyCenterLayout, nestedScrollView, progressModule, swipeRefresh, taskListModule,
          titleView);
    }
    // Example: if progressModule is absent, the lookups for bottomBtn, giveUpStudy and
    // nestedScrollView pass, id is R.id.progressModule, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
