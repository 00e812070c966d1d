/*
 * Binds the thirteen named views of the activity_setting_page layout, whose root is a
 * ConstraintLayout, to public final fields so callers reach text views and row layouts without
 * repeated id lookups. Control runs from inflate(inflater) to the three-argument inflate. It
 * inflates, optionally attaches the root to the parent, then calls bind. bind looks up each view
 * in a fixed order and only calls the private constructor once all thirteen are found. After that
 * the fields never change.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.user.R;
import com.rallalor.common.view.TitleView;

public final class ActivitySettingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccountLayout;

  @NonNull
  public final LinearLayout llAccountSafe;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llInviterLayout;

  @NonNull
  public final LinearLayout llPayAccount;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvIdentityStatus;

  @NonNull
  public final TextView tvInviter;

  @NonNull
  public final TextView tvPayAccountStatus;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivitySettingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLogout, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llAccountLayout, @NonNull LinearLayout llAccountSafe,
      @NonNull LinearLayout llIdentity, @NonNull LinearLayout llInviterLayout,
      @NonNull LinearLayout llPayAccount, @NonNull LinearLayout llVersion,
      @NonNull TitleView titleView, @NonNull TextView tvIdentityStatus, @NonNull TextView tvInviter,
      @NonNull TextView tvPayAccountStatus, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.llAboutUs = llAboutUs;
    this.llAccountLayout = llAccountLayout;
    this.llAccountSafe = llAccountSafe;
    this.llIdentity = llIdentity;
    this.llInviterLayout = llInviterLayout;
    this.llPayAccount = llPayAccount;
    this.llVersion = llVersion;
    this.titleView = titleView;
    this.tvIdentityStatus = tvIdentityStatus;
    this.tvInviter = tvInviter;
    this.tvPayAccountStatus = tvPayAccountStatus;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching stays under this method's control;
    // asking for attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setting_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block works as a forward jump. Any failed lookup leaves it at once and skips all
    // later lookups and the constructor call.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one is
      // reported. With both llVersion and tvVersion absent, the message names llVersion.
      id = R.id.btnLogout;
      // The cast follows the field type, so a view under this id that is not a TextView fails with
      // a ClassCastException instead of the missing-view message.
      TextView btnLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.llAboutUs;
      LinearLayout llAboutUs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.llAccountLayout;
      LinearLayout llAccountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAccountLayout == null) {
        break missingId;
      }

      id = R.id.llAccountSafe;
      LinearLayout llAccountSafe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAccountSafe == null) {
        break missingId;
      }

      id = R.id.llIdentity;
      LinearLayout llIdentity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.llInviterLayout;
      LinearLayout llInviterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInviterLayout == null) {
        break missingId;
      }

      id = R.id.llPayAccount;
      LinearLayout llPayAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPayAccount == null) {
        break missingId;
      }

      id = R.id.llVersion;
      LinearLayout llVersion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvIdentityStatus;
      TextView tvIdentityStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityStatus == null) {
        break missingId;
      }

      id = R.id.tvInviter;
      TextView tvInviter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviter == null) {
        break missingId;
      }

      id = R.id.tvPayAccountStatus;
      TextView tvPayAccountStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayAccountStatus == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass. It is cast only after all
      // thirteen lookups succeed, so a root of the wrong type surfaces here and not earlier.
      return new ActivitySettingPageBinding((ConstraintLayout) rootView, btnLogout, llAboutUs,
          llAccountLayout, llAccountSafe, llIdentity, llInviterLayout, llPayAccount, llVersion,
          titleView, tvIdentityStatus, tvInviter, tvPayAccountStatus, tvVersion);
    }
    // id still holds the lookup that broke out. getResourceName turns it into a readable name such
    // as one ending in id/tvInviter, and the exception carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
