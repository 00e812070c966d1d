/*
 * Binds the preview image item, whose root is itself an ImageView with no children to look up.
 * inflate builds the layout and passes it to bind, which only checks for null and casts the root.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemPreviewImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemPreviewImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to true the parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(ResourceIds.layout.item_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewImageBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so the only check is on the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the image, so the layout's top element must be an ImageView or this cast
    // throws.
    return new ItemPreviewImageBinding((ImageView) rootView);
  }
}
