/*
 * Binds the views of the activity_course_classification layout, whose root is a LinearLayout, to
 * typed fields: a category tab list, a course list, a SmartRefreshLayout and a TitleView. inflate
 * builds the layout, then hands it to bind. bind looks up each required child by id and throws a
 * NullPointerException that names the first id it cannot find, so callers get either a complete
 * binding or none.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.business.study.R;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCourseClassificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvCategoryTab;

  public final RecyclerView rvCourseList;

  public final SmartRefreshLayout swipeRefreshLayout;

  public final TitleView titleView;

  private ActivityCourseClassificationBinding(LinearLayout rootView,
      RecyclerView rvCategoryTab, RecyclerView rvCourseList,
      SmartRefreshLayout swipeRefreshLayout, TitleView titleView) {
    this.rootView = rootView;
    this.rvCategoryTab = rvCategoryTab;
    this.rvCourseList = rvCourseList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCourseClassificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCourseClassificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters. Attaching is done by hand below, so
    // attachToParent false leaves the view detached. With attachToParent true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCourseClassificationBinding bind(View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.rvCategoryTab;
      RecyclerView rvCategoryTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryTab == null) {
        break missingId;
      }

      id = R.id.rvCourseList;
      RecyclerView rvCourseList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is cast to LinearLayout to match
      // the return type of getRoot.
      return new ActivityCourseClassificationBinding((LinearLayout) rootView, rvCategoryTab,
          rvCourseList, swipeRefreshLayout, titleView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
