/*
 * Binds the views of activity_course_detail, whose root is a RelativeLayout, to typed fields for
 * the bottom button, cover image, base info and tag containers, back image, description, title,
 * duration and three tag texts. inflate creates the layout and calls bind. bind checks eleven ids
 * in a fixed order and, on the first miss, throws a NullPointerException naming that id's resource
 * name.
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

import com.rallalor.business.bcommon.view.bottombtn.GlobalBottomBtnView;
import com.rallalor.business.study.R;
import com.rallalor.common.view.RadiusImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCourseDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final GlobalBottomBtnView bottomBtn;

  public final RadiusImageView icCover;

  public final LinearLayout llCourseBaseInfo;

  public final LinearLayout tagLayout;

  /**
   * Typed as ImageView, not TextView, so text setters are not available on it.
   */
  public final ImageView tvBack;

  public final TextView tvCourseDetailDesc;

  public final TextView tvCourseTitle;

  public final TextView tvDuration;

  public final TextView tvTag1;

  public final TextView tvTag2;

  public final TextView tvTag3;

  /**
   * Only stores the views. bind is the only caller within this class, so every field is non-null
   * once an instance exists.
   */
  private ActivityCourseDetailBinding(RelativeLayout rootView,
      GlobalBottomBtnView bottomBtn, RadiusImageView icCover,
      LinearLayout llCourseBaseInfo, LinearLayout tagLayout,
      ImageView tvBack, TextView tvCourseDetailDesc,
      TextView tvCourseTitle, TextView tvDuration, TextView tvTag1,
      TextView tvTag2, TextView tvTag3) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.icCover = icCover;
    this.llCourseBaseInfo = llCourseBaseInfo;
    this.tagLayout = tagLayout;
    this.tvBack = tvBack;
    this.tvCourseDetailDesc = tvCourseDetailDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDuration = tvDuration;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  public static ActivityCourseDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCourseDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false, so the parent only supplies layout parameters and adding the view
    // is left to the check below.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCourseDetailBinding bind(View rootView) {
    // Tracks the lookup in progress; after a break out of missingId, it names the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in field order. For example, if tagLayout and tvTag2 were both absent, the
      // break happens at tagLayout and only that id is reported.
      id = R.id.bottomBtn;
      GlobalBottomBtnView bottomBtn = (GlobalBottomBtnView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.icCover;
      RadiusImageView icCover = (RadiusImageView) ViewBindings.findChildViewById(rootView, id);
      if (icCover == null) {
        break missingId;
      }

      id = R.id.llCourseBaseInfo;
      LinearLayout llCourseBaseInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCourseBaseInfo == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvBack;
      // The cast is checked at runtime. A view of another type with this id throws
      // ClassCastException rather than the missing-id error.
      ImageView tvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCourseDetailDesc;
      TextView tvCourseDetailDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailDesc == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      TextView tvTag3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match the return type of getRoot.
      return new ActivityCourseDetailBinding((RelativeLayout) rootView, bottomBtn, icCover,
          llCourseBaseInfo, tagLayout, tvBack, tvCourseDetailDesc, tvCourseTitle, tvDuration,
          tvTag1, tvTag2, tvTag3);
    }
    // Shared exit for all eleven checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
