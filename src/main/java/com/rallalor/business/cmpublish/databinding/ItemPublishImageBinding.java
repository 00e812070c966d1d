/*
 * Binds the item_publish_image layout, whose root is a FrameLayout, to four typed child
 * references. inflate builds the tree and bind checks each id in order. It builds the holder only
 * when all four are found, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.rallalor.business.cmpublish.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemPublishImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDes;

  /**
   * Typed as a plain View, so any widget class at v_upload_mask passes the lookup with no cast.
   */
  @NonNull
  public final View vUploadMask;

  private ItemPublishImageBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull ImageView ivPic, @NonNull TextView tvDes,
      @NonNull View vUploadMask) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPic = ivPic;
    this.tvDes = tvDes;
    this.vUploadMask = vUploadMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the returned view is this item's FrameLayout. With
    // attachToParent true a non-null parent is required.
    View root = inflater.inflate(ResourceIds.layout.item_publish_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Order is iv_image, ivPic, tvDes, v_upload_mask. Example: if only tvDes is absent, the first
    // two lookups pass, id is left at tvDes, and the mask is not searched.
    missingId: {
      id = ResourceIds.id.iv_image;
      // The view at iv_image must be a ShapeableImageView or a subclass; a plain ImageView there
      // throws ClassCastException.
      ShapeableImageView ivImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.id.ivPic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDes;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = ResourceIds.id.v_upload_mask;
      View vUploadMask = ViewBindings.findChildViewById(rootView, id);
      if (vUploadMask == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new ItemPublishImageBinding((FrameLayout) rootView, ivImage, ivPic, tvDes,
          vUploadMask);
    }
    // Runs only after a break and reports the single id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
