/*
 * Binds the 17 required views of the activity_identity_verify layout, including the custom
 * GlobalBottomBtnView, PhoneEditText and TitleView types, to public final fields. The two inflate
 * overloads build the view tree and delegate to bind. bind resolves the ids one after another and
 * stops at the first one that is absent; otherwise it hands every view, plus the RelativeLayout
 * root, to the private constructor. The result is either a binding whose fields are all non-null
 * or a NullPointerException naming the missing id.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.view.bottombtn.GlobalBottomBtnView;
import com.rallalor.business.bcommon.widget.PhoneEditText;
import com.rallalor.business.user.R;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityIdentityVerifyBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its RelativeLayout type comes from the cast in bind, which throws a
   * ClassCastException if the layout root is another view type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlobalBottomBtnView bottomBtn;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * etIdCard uses the same PhoneEditText class as etPhone, so both ids must hold that class or a
   * subclass in the layout for the casts in bind to pass.
   */
  @NonNull
  public final PhoneEditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final ImageView idCardImage;

  @NonNull
  public final TextView identityDesc;

  /**
   * Bound as a FrameLayout, not an ImageView; any image inside it is not bound by this class.
   */
  @NonNull
  public final FrameLayout imgIdCardAdd;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RelativeLayout rlIdCardLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvTT1;

  @NonNull
  public final TextView tvTT2;

  @NonNull
  public final TextView tvTT3;

  /**
   * Private; bind is its only caller. The 18 arguments follow the field order, and since the last
   * five are all TextView, a reordering would compile but swap views.
   */
  private ActivityIdentityVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull GlobalBottomBtnView bottomBtn, @NonNull CheckBox cbAgreement,
      @NonNull PhoneEditText etIdCard, @NonNull EditText etName, @NonNull PhoneEditText etPhone,
      @NonNull ImageView idCardImage, @NonNull TextView identityDesc,
      @NonNull FrameLayout imgIdCardAdd, @NonNull LinearLayout llAgreement,
      @NonNull RelativeLayout rlIdCardLayout, @NonNull RelativeLayout rlLayout,
      @NonNull TitleView titleView, @NonNull TextView tvAgreement, @NonNull TextView tvIdCard,
      @NonNull TextView tvTT1, @NonNull TextView tvTT2, @NonNull TextView tvTT3) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.cbAgreement = cbAgreement;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.idCardImage = idCardImage;
    this.identityDesc = identityDesc;
    this.imgIdCardAdd = imgIdCardAdd;
    this.llAgreement = llAgreement;
    this.rlIdCardLayout = rlIdCardLayout;
    this.rlLayout = rlLayout;
    this.titleView = titleView;
    this.tvAgreement = tvAgreement;
    this.tvIdCard = tvIdCard;
    this.tvTT1 = tvTT1;
    this.tvTT2 = tvTT2;
    this.tvTT3 = tvTT3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the returned root is unattached, and its XML layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets parent supply layout parameters for the
    // root, while keeping the layout root as the value handed to bind. A true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_identity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree whose root is a RelativeLayout with all 17 ids below it. Each call
   * searches again, so calling it twice yields two bindings over the same views.
   */
  @NonNull
  public static ActivityIdentityVerifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Breaking out of this labeled block is the only way to reach the error code after it, and id
    // then still holds the last id assigned, the one whose lookup returned null.
    missingId: {
      // Lookups run in this order, so if both bottomBtn and tvTT3 were absent, the break happens
      // here and the message names bottomBtn only.
      id = R.id.bottomBtn;
      GlobalBottomBtnView bottomBtn = (GlobalBottomBtnView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      CheckBox cbAgreement = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.etIdCard;
      PhoneEditText etIdCard = (PhoneEditText) ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      PhoneEditText etPhone = (PhoneEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.idCardImage;
      ImageView idCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idCardImage == null) {
        break missingId;
      }

      id = R.id.identityDesc;
      TextView identityDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (identityDesc == null) {
        break missingId;
      }

      id = R.id.imgIdCardAdd;
      FrameLayout imgIdCardAdd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardAdd == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.rlIdCardLayout;
      RelativeLayout rlIdCardLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlIdCardLayout == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      // tvTT1, tvTT2 and tvTT3 are looked up separately, and each must be present on its own for
      // the binding to be built.
      id = R.id.tvTT1;
      TextView tvTT1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTT1 == null) {
        break missingId;
      }

      id = R.id.tvTT2;
      TextView tvTT2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTT2 == null) {
        break missingId;
      }

      id = R.id.tvTT3;
      TextView tvTT3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTT3 == null) {
        break missingId;
      }

      // Reached only after all 17 lookups returned non-null; the RelativeLayout cast of rootView
      // is done last.
      return new ActivityIdentityVerifyBinding((RelativeLayout) rootView, bottomBtn, cbAgreement,
          etIdCard, etName, etPhone, idCardImage, identityDesc, imgIdCardAdd, llAgreement,
          rlIdCardLayout, rlLayout, titleView, tvAgreement, tvIdCard, tvTT1, tvTT2, tvTT3);
    }
    // getResourceName expands the int id into its package:type/entry name, for example a name
    // ending in id/cbAgreement when the checkbox is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind: callers get either a complete binding or
    // this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
