/*
 * Holds typed references to the document preview layout's root and its five required child views,
 * so callers reach each view through a field instead of searching by id. Both inflate overloads
 * end in bind, and callers can also pass an already inflated root to bind directly. bind checks
 * each view in a fixed order and either builds the instance or throws, naming the first id it
 * could not find. Because the constructor is private and only bind calls it, every public field is
 * non-null on any instance.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.ResourceIds;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityDocPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final RelativeLayout previewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shuiYinTag;

  @NonNull
  public final TitleView titleView;

  private ActivityDocPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomView, @NonNull RelativeLayout previewContainer,
      @NonNull ProgressBar progressBar, @NonNull ImageView shuiYinTag,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.previewContainer = previewContainer;
    this.progressBar = progressBar;
    this.shuiYinTag = shuiYinTag;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityDocPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached, so
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // parameters here, and any attaching is done on the next lines. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(ResourceIds.layout.activity_doc_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if bottomView is found but previewContainer is absent, the message names
    // previewContainer.
    missingId: {
      id = ResourceIds.id.bottomView;
      FrameLayout bottomView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = ResourceIds.id.previewContainer;
      RelativeLayout previewContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      return new ActivityDocPreviewBinding((RelativeLayout) rootView, bottomView,
          previewContainer, progressBar, shuiYinTag, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
