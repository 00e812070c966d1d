/*
 * Binds the qualification apply layout to typed fields: three LinearLayouts, two ImageViews, a
 * TextView and a TitleView under a LinearLayout root. Callers get a binding from inflate, which
 * inflates the resource, attaches it to the parent only when asked and then calls bind, or from
 * bind directly on a root already inflated. bind checks the seven children in order and throws a
 * NullPointerException naming the first missing id. The private constructor receives only non-null
 * views.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.user.ResourceIds;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityQualificationApplyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout applySuccessLayout;

  public final TextView btnIdentity;

  public final LinearLayout emptyLayout;

  public final ImageView icApplyImg;

  public final ImageView ivSelectRole;

  public final LinearLayout rolesLayout;

  public final TitleView titleView;

  private ActivityQualificationApplyBinding(LinearLayout rootView,
      LinearLayout applySuccessLayout, TextView btnIdentity,
      LinearLayout emptyLayout, ImageView icApplyImg,
      ImageView ivSelectRole, LinearLayout rolesLayout,
      TitleView titleView) {
    this.rootView = rootView;
    this.applySuccessLayout = applySuccessLayout;
    this.btnIdentity = btnIdentity;
    this.emptyLayout = emptyLayout;
    this.icApplyImg = icApplyImg;
    this.ivSelectRole = ivSelectRole;
    this.rolesLayout = rolesLayout;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityQualificationApplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQualificationApplyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching inside inflate would make it return
    // the parent, so addView is called separately.
    View root = inflater.inflate(ResourceIds.layout.activity_qualification_apply, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQualificationApplyBinding bind(View rootView) {
    int id;
    // Every break skips the return below and falls through to the throw, with id left at the
    // failing lookup.
    missingId: {
      id = ResourceIds.id.applySuccessLayout;
      LinearLayout applySuccessLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (applySuccessLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.btnIdentity;
      TextView btnIdentity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnIdentity == null) {
        break missingId;
      }

      id = ResourceIds.id.emptyLayout;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.icApplyImg;
      ImageView icApplyImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icApplyImg == null) {
        break missingId;
      }

      id = ResourceIds.id.ivSelectRole;
      ImageView ivSelectRole = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectRole == null) {
        break missingId;
      }

      id = ResourceIds.id.rolesLayout;
      LinearLayout rolesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rolesLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Root is cast to LinearLayout to match getRoot; another top-level type throws
      // ClassCastException.
      return new ActivityQualificationApplyBinding((LinearLayout) rootView, applySuccessLayout,
          btnIdentity, emptyLayout, icApplyImg, ivSelectRole, rolesLayout, titleView);
    }
    // If applySuccessLayout is absent, id still holds ResourceIds.id.applySuccessLayout, so no
    // later view is checked or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
