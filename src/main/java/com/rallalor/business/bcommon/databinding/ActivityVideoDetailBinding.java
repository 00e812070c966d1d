/*
 * Binds the video detail layout, which has a RelativeLayout root and a dozen required child views,
 * including custom video player and study progress views, into final fields. The inflate overloads
 * inflate the layout and pass its root to bind, and a caller with an existing root can call bind
 * directly. bind checks each child in a fixed order, reusing one id variable so that a failure
 * reports the view it could not find. The preview container is the one entry with no lookup.
 * Because only bind calls the private constructor, every public field is non-null on any instance.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.ResourceIds;
import com.rallalor.business.bcommon.view.bottombtn.BottomStudyProgressView;
import com.rallalor.business.bcommon.widget.video.BsVideoPlayer;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These custom view types are reached by cast in bind, so a layout that declares another class
   * under these ids makes bind throw ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final BottomStudyProgressView bspvBtn;

  @NonNull
  public final Button btnStartLearning;

  /**
   * Refers to the same object as the root, so changes made through previewContainer, such as
   * adding children or setting visibility, act on getRoot() too.
   */
  @NonNull
  public final RelativeLayout previewContainer;

  @NonNull
  public final ImageView shuiYinTag;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final BsVideoPlayer videoPlayer;

  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomStudyProgressView bspvBtn, @NonNull Button btnStartLearning,
      @NonNull RelativeLayout previewContainer, @NonNull ImageView shuiYinTag,
      @NonNull TitleView titleView, @NonNull TextView tvAttr, @NonNull TextView tvCategory,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvDesc, @NonNull TextView tvDuration,
      @NonNull TextView tvVideoTitle, @NonNull LinearLayout videoLayout,
      @NonNull BsVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.bspvBtn = bspvBtn;
    this.btnStartLearning = btnStartLearning;
    this.previewContainer = previewContainer;
    this.shuiYinTag = shuiYinTag;
    this.titleView = titleView;
    this.tvAttr = tvAttr;
    this.tvCategory = tvCategory;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvVideoTitle = tvVideoTitle;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached and without container layout
    // parameters, for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent only supplies layout parameters, and addView below does the
    // attaching when asked, which requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break out of this labeled block leaves id
      // naming the missing view. If bspvBtn is present but btnStartLearning is absent, the
      // exception names btnStartLearning, and no later view is checked.
      id = ResourceIds.id.bspvBtn;
      BottomStudyProgressView bspvBtn = (BottomStudyProgressView) ViewBindings.findChildViewById(rootView, id);
      if (bspvBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.btnStartLearning;
      Button btnStartLearning = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStartLearning == null) {
        break missingId;
      }

      // The root view itself serves as the preview container.
      RelativeLayout previewContainer = (RelativeLayout) rootView;

      // previewContainer needs no lookup and cannot fail, so id still holds btnStartLearning's id
      // until this line, and no break happens in between.
      id = ResourceIds.id.shuiYinTag;
      ImageView shuiYinTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shuiYinTag == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAttr;
      TextView tvAttr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategory;
      TextView tvCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCourseTitle;
      TextView tvCourseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDuration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = ResourceIds.id.tvVideoTitle;
      TextView tvVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.videoLayout;
      LinearLayout videoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.videoPlayer;
      BsVideoPlayer videoPlayer = (BsVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // previewContainer and the first argument are the same object, both cast from rootView. A
      // non-RelativeLayout root throws ClassCastException at the earlier cast before reaching this
      // line.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, bspvBtn, btnStartLearning,
          previewContainer, shuiYinTag, titleView, tvAttr, tvCategory, tvCourseTitle, tvDesc,
          tvDuration, tvVideoTitle, videoLayout, videoPlayer);
    }
    // getResourceName gives the full package, type and entry name of the failed id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
