/*
 * Wraps one inflated course list item, a RelativeLayout holding a RadiusImageView and a
 * course-title text view. inflate builds the tree and bind looks up the image and then the title
 * by id. It returns a binding only when both are present and otherwise throws with the missing
 * id's name.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.study.R;
import com.rallalor.common.view.RadiusImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemCourseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView ivCourseImg;

  @NonNull
  public final TextView tvCourseTitle;

  private ItemCourseListBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView ivCourseImg, @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.ivCourseImg = ivCourseImg;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCourseImg;
      // The cast throws ClassCastException if the view with this id is not a RadiusImageView, a
      // different failure from the missing-view exception below.
      RadiusImageView ivCourseImg = (RadiusImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImg == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      return new ItemCourseListBinding((RelativeLayout) rootView, ivCourseImg, tvCourseTitle);
    }
    // Reached only when a lookup returned null; id still holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
