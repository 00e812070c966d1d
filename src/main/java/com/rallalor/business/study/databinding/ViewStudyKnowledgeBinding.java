/*
 * Binds the view_study_knowledge layout, a LinearLayout root containing a RelativeLayout, an
 * ImageView, a RecyclerView and a TextView. The inflate overloads build the tree and delegate to
 * bind, which checks courseListLayout, ivArrow, rvKnowledgeList and tvTitle in that order. It
 * returns a binding only when all four are found. The RecyclerView is exposed as found; this class
 * sets no adapter or layout manager on it.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.study.R;

public final class ViewStudyKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout courseListLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvKnowledgeList;

  @NonNull
  public final TextView tvTitle;

  private ViewStudyKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout courseListLayout, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rvKnowledgeList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.courseListLayout = courseListLayout;
    this.ivArrow = ivArrow;
    this.rvKnowledgeList = rvKnowledgeList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudyKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudyKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent's layout parameters; the optional
    // addView below is the single attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_study_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudyKnowledgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.courseListLayout;
      RelativeLayout courseListLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseListLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rvKnowledgeList;
      // If a view with this id exists but is not a RecyclerView, the assignment from the generic
      // lookup throws ClassCastException instead of reaching the break.
      RecyclerView rvKnowledgeList = ViewBindings.findChildViewById(rootView, id);
      if (rvKnowledgeList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewStudyKnowledgeBinding((LinearLayout) rootView, courseListLayout, ivArrow,
          rvKnowledgeList, tvTitle);
    }
    // Example: if rvKnowledgeList is absent, id is R.id.rvKnowledgeList here and tvTitle was never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
