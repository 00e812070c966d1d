/*
 * Wraps the fragment_account_login layout in an object whose final fields point straight at its
 * sixteen child views, so callers need no id lookups of their own. Callers get an instance in one
 * of two ways: inflate builds the view tree and passes it to bind, or they call bind directly on a
 * tree that is already inflated. bind finds each child in a fixed order and calls the private
 * constructor only when every lookup succeeds. The first lookup that returns null ends the search
 * and throws a NullPointerException that names that view's resource. After that, the object only
 * hands back the references it was built with.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.bcommon.widget.PhoneEditText;
import com.rallalor.business.user.ResourceIds;

/**
 * Only bind can create instances, because the constructor is private, so every field of a live
 * binding refers to a view that was found.
 */
public final class FragmentAccountLoginBinding implements ViewBinding {
  /**
   * This is the exact view given to bind, already cast to RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final PhoneEditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPwdVisible;

  @NonNull
  public final LinearLayout llAccountInput;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llPwdInput;

  /**
   * The field type is RelativeLayout, so code that reads llTips must use the RelativeLayout API.
   */
  @NonNull
  public final RelativeLayout llTips;

  @NonNull
  public final TextView tvAgreement;

  /**
   * The field is typed as an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterAction;

  /**
   * This is a plain field copy with no checks of its own; bind has already confirmed that every
   * argument is non-null.
   */
  private FragmentAccountLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull CheckBox cbAgreement, @NonNull PhoneEditText etAccount,
      @NonNull EditText etPassword, @NonNull ImageView ivLogo, @NonNull ImageView ivPwdVisible,
      @NonNull LinearLayout llAccountInput, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llPwdInput, @NonNull RelativeLayout llTips,
      @NonNull TextView tvAgreement, @NonNull ImageView tvBack, @NonNull TextView tvDesc,
      @NonNull TextView tvForgotPwd, @NonNull TextView tvRegister,
      @NonNull TextView tvRegisterAction) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.ivPwdVisible = ivPwdVisible;
    this.llAccountInput = llAccountInput;
    this.llAgreement = llAgreement;
    this.llPwdInput = llPwdInput;
    this.llTips = llTips;
    this.tvAgreement = tvAgreement;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvForgotPwd = tvForgotPwd;
    this.tvRegister = tvRegister;
    this.tvRegisterAction = tvRegisterAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant return type lets callers use RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build LayoutParams for, so the layout_
    // attributes on the layout's root element are not applied until the view is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams, and attachToParent is deliberately false.
    // With it true, the inflater would return the parent rather than the new root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(ResourceIds.layout.fragment_account_login, parent, false);
    if (attachToParent) {
      // Because the view is attached here instead of inside the inflater, root still refers to the
      // layout's own top view when it reaches bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Each failed check breaks out of this labelled block, which skips the return and leaves id
    // holding the failing lookup. For example, if btnLogin is found but cbAgreement is not, id
    // still holds the cbAgreement id when control falls through to the throw, and the views after
    // it are never searched.
    missingId: {
      id = ResourceIds.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = ResourceIds.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = ResourceIds.id.etAccount;
      PhoneEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = ResourceIds.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds.id.ivPwdVisible;
      ImageView ivPwdVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdVisible == null) {
        break missingId;
      }

      id = ResourceIds.id.llAccountInput;
      LinearLayout llAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (llAccountInput == null) {
        break missingId;
      }

      id = ResourceIds.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = ResourceIds.id.llPwdInput;
      LinearLayout llPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (llPwdInput == null) {
        break missingId;
      }

      id = ResourceIds.id.llTips;
      RelativeLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = ResourceIds.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvForgotPwd;
      TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRegisterAction;
      TextView tvRegisterAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAction == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout; any other root type raises
      // ClassCastException here, after all sixteen lookups have already succeeded.
      return new FragmentAccountLoginBinding((RelativeLayout) rootView, btnLogin, cbAgreement,
          etAccount, etPassword, ivLogo, ivPwdVisible, llAccountInput, llAgreement, llPwdInput,
          llTips, tvAgreement, tvBack, tvDesc, tvForgotPwd, tvRegister, tvRegisterAction);
    }
    // getResourceName returns the full "package:type/name" form for the id. It throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message names the one missing view, not a failure
    // at some later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
