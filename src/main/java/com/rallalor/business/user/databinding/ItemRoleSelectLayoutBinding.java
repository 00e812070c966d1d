/*
 * Inflates or wraps a list row whose root is a RelativeLayout and binds four required children: a
 * LinearLayout, two ImageViews and a TextView. Both inflate overloads hand the new tree to bind,
 * which checks each child in turn and throws, naming the first missing resource, if one is absent.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.user.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemRoleSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRoleLogo;

  @NonNull
  public final TextView tvTitle;

  private ItemRoleSelectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull ImageView ivArrow, @NonNull ImageView ivRoleLogo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.ivArrow = ivArrow;
    this.ivRoleLogo = ivRoleLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; adding the root is done below.
    View root = inflater.inflate(ResourceIds.layout.item_role_select_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleSelectLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Search order is bgLayout, ivArrow, ivRoleLogo, tvTitle; with both ImageViews missing, id
    // holds ivArrow's id at the break and only that one is reported.
    missingId: {
      id = ResourceIds.id.bgLayout;
      LinearLayout bgLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.ivRoleLogo;
      ImageView ivRoleLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoleLogo == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a RelativeLayout.
      return new ItemRoleSelectLayoutBinding((RelativeLayout) rootView, bgLayout, ivArrow,
          ivRoleLogo, tvTitle);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
