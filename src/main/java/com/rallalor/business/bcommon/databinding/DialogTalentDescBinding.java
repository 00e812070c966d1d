/*
 * Binds the dialog_talent_desc layout: a LinearLayout root holding an OK button, a contents
 * container and a title. Both inflate methods build the tree and delegate to bind. bind resolves
 * the three children by id and constructs the binding only when all are present, so its public
 * fields are non-null afterwards. The first missing child is reported by resource name in a
 * NullPointerException.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTalentDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * A LinearLayout that callers can use as a container for the dialog's body views.
   */
  @NonNull
  public final LinearLayout dialogContents;

  @NonNull
  public final TextView tvTitle;

  private DialogTalentDescBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout dialogContents, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dialogContents = dialogContents;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTalentDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTalentDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added manually instead, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_talent_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTalentDescBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order is btnOk, dialogContents, tvTitle. If btnOk and dialogContents are found but tvTitle
    // is not, id holds R.id.tvTitle when the block is left.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialogContents;
      LinearLayout dialogContents = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContents == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here.
      return new DialogTalentDescBinding((LinearLayout) rootView, btnOk, dialogContents, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
