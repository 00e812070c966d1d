/*
 * Gives typed access to the seven required child views of the activity_talent_junior_list layout
 * under a LinearLayout root. The inflate overloads create the layout and pass its root to bind.
 * bind looks up each view by id in field order and builds the object only when all exist;
 * otherwise it throws a NullPointerException that names the first id it did not find.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.common.view.TitleView;

public final class ActivityTalentJuniorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView juniorAllBtn;

  @NonNull
  public final TextView juniorAllNum;

  @NonNull
  public final TextView juniorInvalidBtn;

  @NonNull
  public final RecyclerView juniorList;

  @NonNull
  public final TextView juniorValidBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  private ActivityTalentJuniorListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView juniorAllBtn, @NonNull TextView juniorAllNum,
      @NonNull TextView juniorInvalidBtn, @NonNull RecyclerView juniorList,
      @NonNull TextView juniorValidBtn, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.juniorAllBtn = juniorAllBtn;
    this.juniorAllNum = juniorAllNum;
    this.juniorInvalidBtn = juniorInvalidBtn;
    this.juniorList = juniorList;
    this.juniorValidBtn = juniorValidBtn;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentJuniorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentJuniorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view; addView below attaches it only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(ResourceIds.layout.activity_talent_junior_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentJuniorListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If juniorList is absent, the three TextView checks pass, id is left as
    // ResourceIds.id.juniorList, and the checks for juniorValidBtn, refreshLayout and titleView
    // never run.
    missingId: {
      id = ResourceIds.id.juniorAllBtn;
      TextView juniorAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (juniorAllBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.juniorAllNum;
      TextView juniorAllNum = ViewBindings.findChildViewById(rootView, id);
      if (juniorAllNum == null) {
        break missingId;
      }

      id = ResourceIds.id.juniorInvalidBtn;
      TextView juniorInvalidBtn = ViewBindings.findChildViewById(rootView, id);
      if (juniorInvalidBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.juniorList;
      RecyclerView juniorList = ViewBindings.findChildViewById(rootView, id);
      if (juniorList == null) {
        break missingId;
      }

      id = ResourceIds.id.juniorValidBtn;
      TextView juniorValidBtn = ViewBindings.findChildViewById(rootView, id);
      if (juniorValidBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.refreshLayout;
      // The view with this id must be a SmartRefreshLayout or a subclass; any other type fails
      // with ClassCastException on assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven views are found, so a wrong root
      // type is noticed after a missing id would have been.
      return new ActivityTalentJuniorListBinding((LinearLayout) rootView, juniorAllBtn,
          juniorAllNum, juniorInvalidBtn, juniorList, juniorValidBtn, refreshLayout, titleView);
    }
    // getResourceName gives the full package:id/name form, so the message names the view by its
    // resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
