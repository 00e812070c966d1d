/*
 * Binds the view_study_task layout, a RelativeLayout root holding a RecyclerView and two other
 * children, to three fields. inflate builds the tree and passes its root to bind. bind looks up
 * each child by id and constructs the binding. If a child is not found, it throws with the
 * resource name of the first missing one.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallalor.business.study.R;

import androidx.viewbinding.ViewBinding;

public final class ViewStudyTaskBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout rlTaskList;

  /**
   * Only found here, not configured. A caller still has to give it a layout manager and an adapter
   * before it shows any items.
   */
  public final RecyclerView rvTaskList;

  public final TextView tvTitle;

  private ViewStudyTaskBinding(RelativeLayout rootView,
      RelativeLayout rlTaskList, RecyclerView rvTaskList,
      TextView tvTitle) {
    this.rootView = rootView;
    this.rlTaskList = rlTaskList;
    this.rvTaskList = rvTaskList;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewStudyTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStudyTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than parent. attachToParent
    // then adds the root to parent, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_study_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStudyTaskBinding bind(View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // If rvTaskList is missing, the break leaves id at R.id.rvTaskList and tvTitle is never
    // searched for.
    missingId: {
      id = R.id.rlTaskList;
      RelativeLayout rlTaskList = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskList == null) {
        break missingId;
      }

      id = R.id.rvTaskList;
      RecyclerView rvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown after all three lookups pass.
      return new ViewStudyTaskBinding((RelativeLayout) rootView, rlTaskList, rvTaskList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
