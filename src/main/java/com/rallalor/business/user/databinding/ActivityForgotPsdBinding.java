/*
 * Holds typed references to the 13 views of the activity_forgot_psd layout that callers work with,
 * including the two LinearLayouts step1 and step2 and a custom PhoneEditText. inflate builds the
 * view tree and passes its root to bind, which resolves each id in turn and calls the private
 * constructor only if all of them were found, so every field is non-null for the life of the
 * binding. Any missing id stops bind with a NullPointerException that names it.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.widget.PhoneEditText;
import com.rallalor.business.user.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityForgotPsdBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives; a root of any other type
   * throws a ClassCastException when the binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  /**
   * Declared as the custom PhoneEditText, not EditText, so the layout must use that class under
   * etPhone or the cast in bind throws a ClassCastException.
   */
  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  /**
   * step1 and step2 are bound together with the rest at construction; this class never changes
   * their visibility, so switching between them is up to the caller.
   */
  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final TextView tvPwdTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, with arguments in field order; several parameters share the
   * type TextView or EditText, so a mismatched order compiles but binds the wrong views.
   */
  private ActivityForgotPsdBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnNext, @NonNull TextView btnSendCode, @NonNull EditText etCode,
      @NonNull EditText etConfirmPwd, @NonNull EditText etNewPwd, @NonNull PhoneEditText etPhone,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitleLayout,
      @NonNull LinearLayout step1, @NonNull LinearLayout step2, @NonNull TextView tvPwdTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnNext = btnNext;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.rlTitleLayout = rlTitleLayout;
    this.step1 = step1;
    this.step2 = step2;
    this.tvPwdTip = tvPwdTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching; the caller then
    // places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root that bind expects.
    // When attachToParent is true, parent must be non-null, because it is added to by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_forgot_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPsdBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every lookup below writes id first, so breaking out leaves id on the view that was absent;
    // reaching the return means all 13 lookups succeeded.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSendCode;
      TextView btnSendCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etConfirmPwd;
      EditText etConfirmPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.etNewPwd;
      EditText etNewPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.etPhone;
      PhoneEditText etPhone = (PhoneEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTitleLayout;
      RelativeLayout rlTitleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      id = R.id.step1;
      LinearLayout step1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      LinearLayout step2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.tvPwdTip;
      TextView tvPwdTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityForgotPsdBinding((RelativeLayout) rootView, btnConfirm, btnNext,
          btnSendCode, etCode, etConfirmPwd, etNewPwd, etPhone, ivBack, rlTitleLayout, step1,
          step2, tvPwdTip, tvTitle);
    }
    // For a missing etPhone, getResourceName gives a package:id/etPhone string, and the thrown
    // message becomes "Missing required view with ID: " followed by that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
