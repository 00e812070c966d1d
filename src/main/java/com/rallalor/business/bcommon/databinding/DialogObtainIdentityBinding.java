/*
 * Binds the layout of the dialog shown when an identity is obtained: a picture, role and tip
 * texts, an OK button, a close icon and a container for identity content. The inflate overloads
 * create the tree and pass its root to bind. bind looks up the six child views by id in field
 * order and throws a NullPointerException that names the first one missing. Callers reach the root
 * through getRoot and the children through the public final fields.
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

import com.rallalor.business.bcommon.R;

import androidx.viewbinding.ViewBinding;

public final class DialogObtainIdentityBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, and bind casts the given root to this type.
   */
  private final RelativeLayout rootView;

  /**
   * A TextView acting as the button, so callers attach click listeners to it as they would to any
   * view.
   */
  public final TextView btnOk;

  public final ImageView ivClose;

  public final ImageView ivPicture;

  public final LinearLayout llIdentityLayout;

  public final TextView obtainRole;

  public final TextView obtainTips;

  private DialogObtainIdentityBinding(RelativeLayout rootView, TextView btnOk,
      ImageView ivClose, ImageView ivPicture,
      LinearLayout llIdentityLayout, TextView obtainRole,
      TextView obtainTips) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivPicture = ivPicture;
    this.llIdentityLayout = llIdentityLayout;
    this.obtainRole = obtainRole;
    this.obtainTips = obtainTips;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogObtainIdentityBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching: the root stays detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static DialogObtainIdentityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root rather than parent; a true
    // attachToParent then adds the root through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_obtain_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogObtainIdentityBinding bind(View rootView) {
    int id;
    // Breaking out of the labeled block skips the remaining lookups and the return, keeping in id
    // the id that failed; with ivPicture missing, only btnOk and ivClose have been found and the
    // message names ivPicture.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.llIdentityLayout;
      LinearLayout llIdentityLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIdentityLayout == null) {
        break missingId;
      }

      id = R.id.obtainRole;
      TextView obtainRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (obtainRole == null) {
        break missingId;
      }

      id = R.id.obtainTips;
      TextView obtainTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (obtainTips == null) {
        break missingId;
      }

      // Runs only when all six lookups have succeeded.
      return new DialogObtainIdentityBinding((RelativeLayout) rootView, btnOk, ivClose, ivPicture,
          llIdentityLayout, obtainRole, obtainTips);
    }
    // getResourceName maps the failing id to its resource name, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
