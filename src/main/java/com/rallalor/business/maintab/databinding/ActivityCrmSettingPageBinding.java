/*
 * Holds typed references to the views of the CRM settings page layout. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind finds each of the eight required
 * child views by id, in field order, and stops at the first one that is absent. A binding is
 * created only once every lookup succeeds, and its fields never change afterwards.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallalor.business.maintab.AppResources;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCrmSettingPageBinding implements ViewBinding {
  /**
   * Layout root, cast from the view given to bind; getRoot returns it with its concrete
   * ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final TextView btnLogout;

  public final TextView crmId;

  public final TextView crmName;

  public final TextView crmPhoneNum;

  public final LinearLayout llAccountLayout;

  public final LinearLayout llVersion;

  public final TitleView titleView;

  public final TextView tvVersion;

  private ActivityCrmSettingPageBinding(ConstraintLayout rootView,
      TextView btnLogout, TextView crmId, TextView crmName,
      TextView crmPhoneNum, LinearLayout llAccountLayout,
      LinearLayout llVersion, TitleView titleView, TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.crmId = crmId;
    this.crmName = crmName;
    this.crmPhoneNum = crmPhoneNum;
    this.llAccountLayout = llAccountLayout;
    this.llVersion = llVersion;
    this.titleView = titleView;
    this.tvVersion = tvVersion;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against a container.
   */
  public static ActivityCrmSettingPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCrmSettingPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. When attachment is requested, addView below does it, and addView needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.layout.activity_crm_setting_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCrmSettingPageBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the error path with id still naming that view;
    // reaching the return means all eight were found.
    missingId: {
      id = AppResources.id.btnLogout;
      TextView btnLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = AppResources.id.crmId;
      TextView crmId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (crmId == null) {
        break missingId;
      }

      id = AppResources.id.crmName;
      TextView crmName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (crmName == null) {
        break missingId;
      }

      id = AppResources.id.crmPhoneNum;
      TextView crmPhoneNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (crmPhoneNum == null) {
        break missingId;
      }

      id = AppResources.id.llAccountLayout;
      LinearLayout llAccountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAccountLayout == null) {
        break missingId;
      }

      id = AppResources.id.llVersion;
      LinearLayout llVersion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = AppResources.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.id.tvVersion;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityCrmSettingPageBinding((ConstraintLayout) rootView, btnLogout, crmId,
          crmName, crmPhoneNum, llAccountLayout, llVersion, titleView, tvVersion);
    }
    // Example: if btnLogout and crmId are found but crmName is not, id keeps the crmName id and
    // the later five views are never looked up. The message then names the crmName resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
