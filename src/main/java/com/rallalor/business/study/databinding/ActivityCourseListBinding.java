/*
 * Binds activity_course_list, whose root is a RelativeLayout, to a category tab RecyclerView, a
 * course RecyclerView, a SmartRefreshLayout and a TitleView. inflate builds the view tree and
 * passes it to bind. bind requires all four ids to be present and otherwise throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.business.study.R;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCourseListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView rvCategoryTab;

  public final RecyclerView rvCourseList;

  public final SmartRefreshLayout swipeRefreshLayout;

  public final TitleView titleView;

  private ActivityCourseListBinding(RelativeLayout rootView,
      RecyclerView rvCategoryTab, RecyclerView rvCourseList,
      SmartRefreshLayout swipeRefreshLayout, TitleView titleView) {
    this.rootView = rootView;
    this.rvCategoryTab = rvCategoryTab;
    this.rvCourseList = rvCourseList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a container and is
   * never attached.
   */
  public static ActivityCourseListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCourseListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_list, parent, false);
    // Attaching here, after inflating with attachToRoot false, means bind receives the layout's
    // own root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCourseListBinding bind(View rootView) {
    int id;
    missingId: {
      // The four lookups share the labelled block. The first null breaks out with id still set;
      // for example, a missing swipeRefreshLayout means the titleView check never runs.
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

      return new ActivityCourseListBinding((RelativeLayout) rootView, rvCategoryTab, rvCourseList,
          swipeRefreshLayout, titleView);
    }
    // Reached only through a break, so id is always one of the four ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
