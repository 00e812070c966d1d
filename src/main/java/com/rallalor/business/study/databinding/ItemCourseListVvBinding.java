/*
 * Wraps the inflated alternate course list item, a RelativeLayout holding a RadiusImageView, a
 * title text view and one tag text view. inflate builds the tree and bind resolves the three
 * children in the order image, title, tag. It creates the binding only when all are found and
 * throws on the first absent one.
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

public final class ItemCourseListVvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView ivCourseImg;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvTag1;

  private ItemCourseListVvBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView ivCourseImg, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvTag1) {
    this.rootView = rootView;
    this.ivCourseImg = ivCourseImg;
    this.tvCourseTitle = tvCourseTitle;
    this.tvTag1 = tvTag1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListVvBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListVvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done separately below, so with attachToParent true a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_course_list_vv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListVvBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if both the title and the tag are missing the exception
    // names R.id.tvCourseTitle, the earlier check.
    missingId: {
      id = R.id.ivCourseImg;
      RadiusImageView ivCourseImg = (RadiusImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImg == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      return new ItemCourseListVvBinding((RelativeLayout) rootView, ivCourseImg, tvCourseTitle,
          tvTag1);
    }
    // getResourceName renders the id as readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
