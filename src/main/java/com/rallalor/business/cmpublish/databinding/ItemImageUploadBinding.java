/*
 * Binds a FrameLayout-rooted layout to an image, a retry image, a progress bar, a mask view and a
 * FrameLayout stored as ivDelete, with the root also exposed as flView. inflate creates the tree
 * and hands it to bind, which finds the five children in a fixed order and throws with the first
 * missing one's resource name. Fields are set once in the private constructor and never
 * reassigned.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemImageUploadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout flView;

  /**
   * Typed FrameLayout, so the view carrying the ivDelete id must be a FrameLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ProgressBar pbUpload;

  /**
   * Plain View, so any view type may carry the v_upload_mask id.
   */
  @NonNull
  public final View vUploadMask;

  private ItemImageUploadBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flView,
      @NonNull FrameLayout ivDelete, @NonNull ImageView ivImage, @NonNull ImageView ivRetry,
      @NonNull ProgressBar pbUpload, @NonNull View vUploadMask) {
    this.rootView = rootView;
    this.flView = flView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivRetry = ivRetry;
    this.pbUpload = pbUpload;
    this.vUploadMask = vUploadMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here; attaching happens below when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_image_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageUploadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    FrameLayout flView = (FrameLayout) rootView;
    // flView was cast rather than looked up, so the root itself is never reported as missing.
    int id;
    missingId: {
      // Lookup order is ivDelete, iv_image, iv_retry, pb_upload, v_upload_mask; with iv_retry and
      // pb_upload both absent, the thrown message names iv_retry.
      id = ResourceIds.id.ivDelete;
      FrameLayout ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_retry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = ResourceIds.id.pb_upload;
      ProgressBar pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      id = ResourceIds.id.v_upload_mask;
      View vUploadMask = ViewBindings.findChildViewById(rootView, id);
      if (vUploadMask == null) {
        break missingId;
      }

      return new ItemImageUploadBinding((FrameLayout) rootView, flView, ivDelete, ivImage, ivRetry,
          pbUpload, vUploadMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
