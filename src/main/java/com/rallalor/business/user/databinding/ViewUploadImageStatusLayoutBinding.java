/*
 * Connects the view_upload_image_status_layout layout to six typed child views under a
 * RelativeLayout root. inflate creates the tree from the resource and can add it to a parent, then
 * passes it to bind. bind resolves each child by id in a fixed order and either builds the
 * immutable binding or throws an exception naming the first id it could not find.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.user.R;

public final class ViewUploadImageStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final RelativeLayout rlStatusLayout;

  @NonNull
  public final TextView tvChangeBtn;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * Private, so callers get instances only from bind or inflate, both of which have checked all
   * six children first.
   */
  private ViewUploadImageStatusLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddIcon, @NonNull ImageView ivStatusImage,
      @NonNull RelativeLayout rlStatusLayout, @NonNull TextView tvChangeBtn,
      @NonNull TextView tvStatusDesc, @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.ivAddIcon = ivAddIcon;
    this.ivStatusImage = ivStatusImage;
    this.rlStatusLayout = rlStatusLayout;
    this.tvChangeBtn = tvChangeBtn;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadImageStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadImageStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only to give the root layout params here; the actual attach happens below, so
    // root is always the layout's own RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.view_upload_image_status_layout, parent, false);
    // Passing true with a null parent throws at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadImageStatusLayoutBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is updated before each lookup, so on a break it names the exact view that was not found;
    // the order is ivAddIcon, ivStatusImage, rlStatusLayout, tvChangeBtn, tvStatusDesc,
    // tvStatusTitle.
    missingId: {
      id = R.id.ivAddIcon;
      ImageView ivAddIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = R.id.ivStatusImage;
      ImageView ivStatusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.rlStatusLayout;
      // A view with this id that is not a RelativeLayout makes the cast throw ClassCastException
      // rather than take the missing-view path.
      RelativeLayout rlStatusLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStatusLayout == null) {
        break missingId;
      }

      id = R.id.tvChangeBtn;
      TextView tvChangeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBtn == null) {
        break missingId;
      }

      id = R.id.tvStatusDesc;
      TextView tvStatusDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      TextView tvStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout means this binding cannot wrap a tree whose root is any
      // other view type.
      return new ViewUploadImageStatusLayoutBinding((RelativeLayout) rootView, ivAddIcon,
          ivStatusImage, rlStatusLayout, tvChangeBtn, tvStatusDesc, tvStatusTitle);
    }
    // Example: if only tvStatusDesc is missing, the first four lookups succeed, id holds
    // R.id.tvStatusDesc, and the message ends with its package:id/tvStatusDesc name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
