/*
 * Wraps the inflated alternate course-category tab item, a FrameLayout holding a category-name
 * text view and a selection-marker view. bind resolves the text view first and then the marker. It
 * builds the binding only when both are found and otherwise throws, naming the first missing id.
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

public final class ItemCourseCategoryTabVvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View viewSelected;

  private ItemCourseCategoryTabVvBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCategoryName, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCategoryTabVvBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCategoryTabVvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_category_tab_vv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCategoryTabVvBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when tvCategoryName is absent the message names it even if
    // viewSelected is missing too.
    missingId: {
      id = R.id.tvCategoryName;
      TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new ItemCourseCategoryTabVvBinding((FrameLayout) rootView, tvCategoryName,
          viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
