/*
 * Binds item_study_course, a LinearLayout root, to a course cover image, a tag text and a title
 * text. Both inflate overloads delegate to bind, which resolves the three children in order. It
 * throws at the first that cannot be found, so a returned binding always holds three non-null
 * child views.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.maintab.R;

import androidx.viewbinding.ViewBinding;

public final class ItemStudyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final TextView tvCourseTag;

  @NonNull
  public final TextView tvCourseTitle;

  private ItemStudyCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCourseCover,
      @NonNull TextView tvCourseTag, @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.tvCourseTag = tvCourseTag;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params; attaching is
    // left to the branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_study_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCourseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it identifies exactly the view
    // that failed.
    missingId: {
      id = R.id.ivCourseCover;
      ImageView ivCourseCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.tvCourseTag;
      TextView tvCourseTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTag == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // tvCourseTag and tvCourseTitle share the TextView type, so their argument order must follow
      // the constructor or the fields end up swapped without a compile error.
      return new ItemStudyCourseBinding((LinearLayout) rootView, ivCourseCover, tvCourseTag,
          tvCourseTitle);
    }
    // Resolves the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
