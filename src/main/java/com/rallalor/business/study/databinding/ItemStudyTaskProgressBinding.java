/*
 * Holds typed references to the four named views inside the item_study_task_progress layout, whose
 * root is a RelativeLayout. Both inflate overloads end in bind, which looks up each view by id. It
 * either returns a fully populated binding or throws naming the first view it could not find, so
 * callers read the public final fields instead of searching the tree themselves.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.bcommon.view.progress.TaskProgressBarView;
import com.rallalor.business.study.R;

public final class ItemStudyTaskProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TaskProgressBarView taskProgressBar;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskStatus;

  private ItemStudyTaskProgressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TaskProgressBarView taskProgressBar, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.taskProgressBar = taskProgressBar;
    this.tvTaskName = tvTaskName;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets layout parameters from it, but attaching is
    // left to the next step; with attachToParent true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_study_task_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyTaskProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.taskProgressBar;
      TaskProgressBarView taskProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressBar == null) {
        break missingId;
      }

      // Example: if ivArrow and taskProgressBar are found but tvTaskName is not, id is
      // R.id.tvTaskName when the break runs, tvTaskStatus is never looked up, and the exception
      // names tvTaskName.
      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ItemStudyTaskProgressBinding((RelativeLayout) rootView, ivArrow, taskProgressBar,
          tvTaskName, tvTaskStatus);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this line
    // is reached only through a break, and each break follows an assignment to id, so id holds the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
