/*
 * Wraps one inflated course-category tab item, a FrameLayout holding an indicator view and a
 * category-name text view. inflate creates the tree and bind resolves both children by id,
 * indicator first. It returns a binding only when both exist and throws with the missing id
 * otherwise.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.study.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCourseCategoryTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so bind checks only that it exists, not its type.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tvCategoryName;

  private ItemCourseCategoryTabBinding(@NonNull FrameLayout rootView, @NonNull View indicator,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; it is attached in the next step when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_course_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCategoryTabBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still names the lookup that failed, which the exception then reports.
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemCourseCategoryTabBinding((FrameLayout) rootView, indicator, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
