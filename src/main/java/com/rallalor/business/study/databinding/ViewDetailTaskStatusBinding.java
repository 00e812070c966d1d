/*
 * Binds the view_detail_task_status layout, a RelativeLayout root with eight exposed views: an
 * icon, a TaskProgressBarView, two nested RelativeLayouts, three TextViews, and the root again as
 * the field root. Inflation goes through the inflate overloads into bind. bind resolves each child
 * id in turn and returns the binding only when all are present, throwing with the first missing id
 * otherwise. The root and rootView fields reference the same object, so either can be used as the
 * container.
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

public final class ViewDetailTaskStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final TaskProgressBarView progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout resultLayout;

  /**
   * Same object as rootView, set from the cast of the root in bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvResultText;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskStatus;

  private ViewDetailTaskStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivResultIcon, @NonNull TaskProgressBarView progressBar,
      @NonNull RelativeLayout progressLayout, @NonNull RelativeLayout resultLayout,
      @NonNull RelativeLayout root, @NonNull TextView tvResultText, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.ivResultIcon = ivResultIcon;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.resultLayout = resultLayout;
    this.root = root;
    this.tvResultText = tvResultText;
    this.tvTaskName = tvTaskName;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailTaskStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailTaskStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below is the only attach step; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_detail_task_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailTaskStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivResultIcon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      TaskProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even when tvResultText, tvTaskName or tvTaskStatus would also be
      // missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvResultText;
      TextView tvResultText = ViewBindings.findChildViewById(rootView, id);
      if (tvResultText == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Example: if all earlier views resolve and tvTaskStatus is missing, id is R.id.tvTaskStatus
      // at the break and the exception names it.
      id = R.id.tvTaskStatus;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // rootView is cast a second time here, giving the same object already held in root.
      return new ViewDetailTaskStatusBinding((RelativeLayout) rootView, ivResultIcon, progressBar,
          progressLayout, resultLayout, root, tvResultText, tvTaskName, tvTaskStatus);
    }
    // Only reachable by a break, after which id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
