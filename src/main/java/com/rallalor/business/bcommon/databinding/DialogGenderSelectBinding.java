/*
 * Binds the dialog_gender_select layout to final fields for six child views: four TextViews, an
 * ImageView and a LinearLayout. The root here must be a RelativeLayout, which the constructor and
 * getRoot's return type both require and which bind enforces with a cast. bind resolves the ids in
 * field order and builds the object only when every one is found.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.R;

import androidx.viewbinding.ViewBinding;

public final class DialogGenderSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * dialogLayout is a LinearLayout held separately from the RelativeLayout root and found by its
   * own id.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView genderMan;

  @NonNull
  public final TextView genderSecrecy;

  @NonNull
  public final TextView genderWoman;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so the only way to get an instance is through bind and its null checks.
   */
  private DialogGenderSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull LinearLayout dialogLayout, @NonNull TextView genderMan,
      @NonNull TextView genderSecrecy, @NonNull TextView genderWoman, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dialogLayout = dialogLayout;
    this.genderMan = genderMan;
    this.genderSecrecy = genderSecrecy;
    this.genderWoman = genderWoman;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the result as this layout's own root, while parent, if
    // given, shapes its layout params. addView then attaches it by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_gender_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderSelectBinding bind(@NonNull View rootView) {
    @IdRes int id;
    // Each lookup overwrites id first, so on any null the break exits with the absent id still
    // set.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.genderMan;
      TextView genderMan = ViewBindings.findChildViewById(rootView, id);
      if (genderMan == null) {
        break missingId;
      }

      id = R.id.genderSecrecy;
      TextView genderSecrecy = ViewBindings.findChildViewById(rootView, id);
      if (genderSecrecy == null) {
        break missingId;
      }

      id = R.id.genderWoman;
      TextView genderWoman = ViewBindings.findChildViewById(rootView, id);
      if (genderWoman == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new DialogGenderSelectBinding((RelativeLayout) rootView, btnSave, dialogLayout,
          genderMan, genderSecrecy, genderWoman, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
