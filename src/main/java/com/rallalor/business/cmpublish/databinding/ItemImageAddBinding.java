/*
 * Binds a FrameLayout-rooted layout to an image view and a text view, and also exposes the root
 * itself under a second field name. inflate produces the view and delegates to bind, which
 * requires both children and otherwise throws naming the missing id.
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
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemImageAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root view and passes it in twice.
   */
  @NonNull
  public final FrameLayout flAddView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDes;

  private ItemImageAddBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAddView,
      @NonNull ImageView ivPic, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.flAddView = flAddView;
    this.ivPic = ivPic;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done separately below when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAddBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    FrameLayout flAddView = (FrameLayout) rootView;
    // The root is cast directly rather than searched for by id, so it can never trigger the
    // missing-id report, only a ClassCastException if it is another type.
    int id;
    missingId: {
      // If ivPic and tvDes are both absent, only ivPic is reported because the block exits at the
      // first null.
      id = ResourceIds.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new ItemImageAddBinding((FrameLayout) rootView, flAddView, ivPic, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
