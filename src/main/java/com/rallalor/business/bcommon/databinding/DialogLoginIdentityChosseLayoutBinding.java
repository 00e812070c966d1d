/*
 * Binds the identity choice dialog layout, with its thirteen views, into one object with typed,
 * non-null fields. The inflate overloads build the tree and hand its root to bind, and bind looks
 * up every child by id in a fixed order. Lookup stops at the first view that is absent, and bind
 * reports that view's resource name in a NullPointerException. Each field holds its view for the
 * life of the binding, so callers can set text, images and click listeners on them without further
 * lookups.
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

public final class DialogLoginIdentityChosseLayoutBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind, so any other kind of root view makes bind fail with a
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final TextView businessDesc;

  public final ImageView businessIcon;

  public final TextView businessName;

  public final ImageView businessStatus;

  /**
   * Found under rootView like the others, and required even though it is a container rather than a
   * leaf view.
   */
  public final LinearLayout dialogLayout;

  public final TextView genderMan;

  /**
   * identityBusiness and identityUser are both required, so the layout must always hold both of
   * these containers.
   */
  public final RelativeLayout identityBusiness;

  public final RelativeLayout identityUser;

  public final ImageView ivClose;

  public final TextView userDesc;

  public final ImageView userIcon;

  public final TextView userName;

  public final ImageView userStatus;

  private DialogLoginIdentityChosseLayoutBinding(RelativeLayout rootView,
      TextView businessDesc, ImageView businessIcon,
      TextView businessName, ImageView businessStatus,
      LinearLayout dialogLayout, TextView genderMan,
      RelativeLayout identityBusiness, RelativeLayout identityUser,
      ImageView ivClose, TextView userDesc, ImageView userIcon,
      TextView userName, ImageView userStatus) {
    this.rootView = rootView;
    this.businessDesc = businessDesc;
    this.businessIcon = businessIcon;
    this.businessName = businessName;
    this.businessStatus = businessStatus;
    this.dialogLayout = dialogLayout;
    this.genderMan = genderMan;
    this.identityBusiness = identityBusiness;
    this.identityUser = identityUser;
    this.ivClose = ivClose;
    this.userDesc = userDesc;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userStatus = userStatus;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the returned root
   * has no parent layout params.
   */
  public static DialogLoginIdentityChosseLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoginIdentityChosseLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Supplying parent but false lets the inflater size the root for that parent while still
    // returning the root itself, which bind needs; addView then attaches it, and it would throw on
    // a null parent.
    View root = inflater.inflate(R.layout.dialog_login_identity_chosse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLoginIdentityChosseLayoutBinding bind(View rootView) {
    int id;
    // Assigning id before each lookup keeps the id of the view that failed in scope after the
    // block: if identityUser is missing, every check up to identityBusiness passes, the break
    // leaves id at R.id.identityUser, and the message names it.
    missingId: {
      id = R.id.businessDesc;
      TextView businessDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (businessDesc == null) {
        break missingId;
      }

      id = R.id.businessIcon;
      ImageView businessIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (businessIcon == null) {
        break missingId;
      }

      id = R.id.businessName;
      TextView businessName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.businessStatus;
      ImageView businessStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (businessStatus == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      LinearLayout dialogLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.genderMan;
      TextView genderMan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genderMan == null) {
        break missingId;
      }

      id = R.id.identityBusiness;
      RelativeLayout identityBusiness = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (identityBusiness == null) {
        break missingId;
      }

      id = R.id.identityUser;
      RelativeLayout identityUser = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (identityUser == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.userDesc;
      TextView userDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userDesc == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userStatus;
      ImageView userStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      // Reached only when every one of the thirteen lookups has found a view, so no field of the
      // new binding is null.
      return new DialogLoginIdentityChosseLayoutBinding((RelativeLayout) rootView, businessDesc,
          businessIcon, businessName, businessStatus, dialogLayout, genderMan, identityBusiness,
          identityUser, ivClose, userDesc, userIcon, userName, userStatus);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
