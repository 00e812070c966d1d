/*
 * Binds the fragment_register_login layout, whose root is a ScrollView, to final fields for its
 * views and for one nested binding. inflate creates the tree from the layout resource and passes
 * it to bind, and bind may also be used on its own with a tree that was inflated elsewhere. bind
 * checks nineteen child ids in a fixed order and stores each result in a local variable; the
 * thirdPartyLogin result is wrapped at once by ThirdPartyLoginBinding.bind. The private
 * constructor runs only when all nineteen ids are found. Otherwise the first missing id is
 * reported by name through a NullPointerException.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.bcommon.widget.PhoneEditText;
import com.rallalor.business.user.ResourceIds;

/**
 * Every field is final and non-null. The private constructor is reached only after bind has found
 * every view.
 */
public final class FragmentRegisterLoginBinding implements ViewBinding {
  /**
   * The root type here is ScrollView, unlike the RelativeLayout roots of the other login bindings,
   * and getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCodeInput;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final LinearLayout llPhoneInput;

  /**
   * This is a nested binding for the sub-tree under the thirdPartyLogin id, kept in place of the
   * raw View.
   */
  @NonNull
  public final ThirdPartyLoginBinding thirdPartyLogin;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvAgreement;

  /**
   * This field is an ImageView, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterLogin;

  @NonNull
  public final TextView tvSkip;

  /**
   * The constructor only stores its arguments; bind does all the checking before calling it.
   */
  private FragmentRegisterLoginBinding(@NonNull ScrollView rootView, @NonNull TextView btnLogin,
      @NonNull TextView btnSendCode, @NonNull CheckBox cbAgreement, @NonNull EditText etCode,
      @NonNull PhoneEditText etPhone, @NonNull ImageView ivLogo, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llCodeInput, @NonNull LinearLayout llOtherLogin,
      @NonNull LinearLayout llPhoneInput, @NonNull ThirdPartyLoginBinding thirdPartyLogin,
      @NonNull TextView tvAccountLogin, @NonNull TextView tvAgreement, @NonNull ImageView tvBack,
      @NonNull TextView tvDesc, @NonNull TextView tvErrorTips, @NonNull TextView tvRegister,
      @NonNull TextView tvRegisterLogin, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.llAgreement = llAgreement;
    this.llCodeInput = llCodeInput;
    this.llOtherLogin = llOtherLogin;
    this.llPhoneInput = llPhoneInput;
    this.thirdPartyLogin = thirdPartyLogin;
    this.tvAccountLogin = tvAccountLogin;
    this.tvAgreement = tvAgreement;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvErrorTips = tvErrorTips;
    this.tvRegister = tvRegister;
    this.tvRegisterLogin = tvRegisterLogin;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // This returns the ScrollView that was passed to bind, so no cast is needed to use it as one.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the inflater builds no LayoutParams, so the root's layout_ attributes
    // have no effect until a parent later assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent so it can build LayoutParams, but it is told not to attach.
    // When attaching is requested, the inflater's return value is the parent, and bind needs the
    // ScrollView root.
    View root = inflater.inflate(ResourceIds.layout.fragment_register_login, parent, false);
    if (attachToParent) {
      // The view is attached by hand after inflation, which keeps root pointing at the layout's
      // top view. This step runs only when the caller asked to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // A failed check breaks out of this labelled block, skipping the constructor call and leaving
    // id set to that lookup's id. For example, if the first ten lookups succeed and
    // thirdPartyLogin is null, id names thirdPartyLogin and the eight lookups after it never run.
    missingId: {
      id = ResourceIds.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSendCode;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = ResourceIds.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = ResourceIds.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = ResourceIds.id.etPhone;
      PhoneEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = ResourceIds.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = ResourceIds.id.llCodeInput;
      LinearLayout llCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (llCodeInput == null) {
        break missingId;
      }

      id = ResourceIds.id.llOtherLogin;
      LinearLayout llOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (llOtherLogin == null) {
        break missingId;
      }

      id = ResourceIds.id.llPhoneInput;
      LinearLayout llPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneInput == null) {
        break missingId;
      }

      id = ResourceIds.id.thirdPartyLogin;
      // The lookup is kept as a generic View and handed to the nested binding's own bind, not
      // stored directly.
      View thirdPartyLogin = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyLogin == null) {
        break missingId;
      }
      // The nested bind runs here, in the middle of the sequence, so anything it throws comes
      // before the checks for tvAccountLogin through tvSkip.
      ThirdPartyLoginBinding binding_thirdPartyLogin = ThirdPartyLoginBinding.bind(thirdPartyLogin);

      id = ResourceIds.id.tvAccountLogin;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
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

      id = ResourceIds.id.tvErrorTips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRegisterLogin;
      TextView tvRegisterLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterLogin == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException, but only after
      // all nineteen lookups have passed.
      return new FragmentRegisterLoginBinding((ScrollView) rootView, btnLogin, btnSendCode,
          cbAgreement, etCode, etPhone, ivLogo, llAgreement, llCodeInput, llOtherLogin,
          llPhoneInput, binding_thirdPartyLogin, tvAccountLogin, tvAgreement, tvBack, tvDesc,
          tvErrorTips, tvRegister, tvRegisterLogin, tvSkip);
    }
    // id holds whichever lookup failed first, and getResourceName expands it to
    // "package:type/name". An id with no resource entry throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first missing view only; later views that may also be missing are
    // not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
