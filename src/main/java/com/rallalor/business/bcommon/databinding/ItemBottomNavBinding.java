/*
 * Binds the item_bottom_nav layout, a LinearLayout root holding an AppCompat image view and an
 * AppCompat text view. The layout is either freshly inflated or an existing tree is wrapped
 * through bind. bind checks imgIcon before tvName and keeps both, with the root, in an immutable
 * holder. The first child found missing stops the search and is named in a NullPointerException.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.rallalor.business.bcommon.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so only bind, after both lookups succeed, creates instances.
   */
  private ItemBottomNavBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching via addView keeps root as the layout's
    // own root, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomNavBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, so the error can name it.
    @IdRes
    int id;
    missingId: {
      id = ResourceIds.id.imgIcon;
      // findChildViewById returns null when no view below the root has the id. A view with the id
      // but of another class fails the cast with ClassCastException, not with the missing-view
      // error.
      AppCompatImageView imgIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; anything else throws ClassCastException here.
      return new ItemBottomNavBinding((LinearLayout) rootView, imgIcon, tvName);
    }
    // If both children are absent, id still holds ResourceIds.id.imgIcon, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
