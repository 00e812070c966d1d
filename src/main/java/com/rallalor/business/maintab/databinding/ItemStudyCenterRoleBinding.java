/*
 * Binds item_study_center_role, a RelativeLayout root, to a background LinearLayout, a role logo
 * image, an arrow image and a title text. inflate builds the view and hands it to bind. bind can
 * also be called on a view inflated elsewhere. It looks up the four children in a fixed order and
 * throws on the first absent one, so every public field of a returned object is non-null.
 */
package com.rallalor.business.maintab.databinding;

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

import com.rallalor.business.maintab.R;

import androidx.viewbinding.ViewBinding;

public final class ItemStudyCenterRoleBinding implements ViewBinding {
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

  private ItemStudyCenterRoleBinding(@NonNull RelativeLayout rootView,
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
  public static ItemStudyCenterRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCenterRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout params; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_study_center_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCenterRoleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bgLayout, ivArrow, ivRoleLogo, tvTitle. If ivArrow and tvTitle are both
    // absent, the break happens at ivArrow and only that ID is reported.
    missingId: {
      id = R.id.bgLayout;
      // A view found under this ID but of a different class throws ClassCastException here, not
      // the missing-view error.
      LinearLayout bgLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivRoleLogo;
      ImageView ivRoleLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoleLogo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ivArrow and ivRoleLogo are both ImageView, so passing them in swapped order would compile.
      // The order must match the constructor.
      return new ItemStudyCenterRoleBinding((RelativeLayout) rootView, bgLayout, ivArrow,
          ivRoleLogo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
