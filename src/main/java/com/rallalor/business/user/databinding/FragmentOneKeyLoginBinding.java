/*
 * Binds the fragment_one_key_login layout to typed fields, one of which is itself a nested binding
 * built from a sub-tree. inflate inflates the layout resource and passes the result to bind, and
 * bind can also be called directly on an existing tree. bind runs fourteen lookups in a fixed
 * order. Thirteen of them produce a view field; for thirdPartyLogin, the found View is passed to
 * ThirdPartyLoginBinding.bind and that binding is stored instead of the view. The first null
 * lookup stops the process and throws a NullPointerException that names the resource id.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.user.ResourceIds;

/**
 * The constructor is private, so instances come only from bind and hold only references that were
 * found.
 */
public final class FragmentOneKeyLoginBinding implements ViewBinding {
  /**
   * This holds the view passed to bind; the cast in bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOneKeyLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llOtherLogin;

  /**
   * This field holds a binding, not a view. Its views are reached through this object, and its
   * root view is the one found under the thirdPartyLogin id.
   */
  @NonNull
  public final ThirdPartyLoginBinding thirdPartyLogin;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAuthService;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterLogin;

  @NonNull
  public final TextView tvRegisterTips;

  @NonNull
  public final TextView tvSkip;

  /**
   * The constructor only assigns fields. All null checks happen in bind before it is called.
   */
  private FragmentOneKeyLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOneKeyLogin, @NonNull CheckBox cbAgreement, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llOtherLogin,
      @NonNull ThirdPartyLoginBinding thirdPartyLogin, @NonNull TextView tvAccountLogin,
      @NonNull TextView tvAgreement, @NonNull TextView tvAuthService, @NonNull TextView tvPhone,
      @NonNull TextView tvRegister, @NonNull TextView tvRegisterLogin,
      @NonNull TextView tvRegisterTips, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnOneKeyLogin = btnOneKeyLogin;
    this.cbAgreement = cbAgreement;
    this.ivLogo = ivLogo;
    this.llAgreement = llAgreement;
    this.llOtherLogin = llOtherLogin;
    this.thirdPartyLogin = thirdPartyLogin;
    this.tvAccountLogin = tvAccountLogin;
    this.tvAgreement = tvAgreement;
    this.tvAuthService = tvAuthService;
    this.tvPhone = tvPhone;
    this.tvRegister = tvRegister;
    this.tvRegisterLogin = tvRegisterLogin;
    this.tvRegisterTips = tvRegisterTips;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the RelativeLayout that bind received, so its type is narrower than the
    // interface's View.
    return rootView;
  }

  @NonNull
  public static FragmentOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams, so the layout_ attributes of the
    // layout's root stay unused until the view is later added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asks to attach. Attaching inside the
    // inflater would make it return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(ResourceIds.layout.fragment_one_key_login, parent, false);
    if (attachToParent) {
      // Attaching afterwards leaves root unchanged; a true flag with a null parent reaches addView
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneKeyLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Every missing view breaks out of this block before the constructor call, so the code after
    // the block runs only on failure. id then holds the id of the first view that was not found.
    missingId: {
      id = ResourceIds.id.btnOneKeyLogin;
      TextView btnOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOneKeyLogin == null) {
        break missingId;
      }

      id = ResourceIds.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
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

      id = ResourceIds.id.llOtherLogin;
      LinearLayout llOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (llOtherLogin == null) {
        break missingId;
      }

      id = ResourceIds.id.thirdPartyLogin;
      // The lookup is typed as a plain View because only ThirdPartyLoginBinding.bind, on the next
      // line, needs its concrete type.
      View thirdPartyLogin = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyLogin == null) {
        break missingId;
      }
      // Whatever checks ThirdPartyLoginBinding.bind makes happen at this point, before any of the
      // views listed after it are searched.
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

      id = ResourceIds.id.tvAuthService;
      TextView tvAuthService = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthService == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = ResourceIds.id.tvRegisterTips;
      TextView tvRegisterTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTips == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // This cast runs only after all fourteen lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-view message.
      return new FragmentOneKeyLoginBinding((RelativeLayout) rootView, btnOneKeyLogin, cbAgreement,
          ivLogo, llAgreement, llOtherLogin, binding_thirdPartyLogin, tvAccountLogin, tvAgreement,
          tvAuthService, tvPhone, tvRegister, tvRegisterLogin, tvRegisterTips, tvSkip);
    }
    // The numeric id is turned into its "package:type/name" resource name for the message. An id
    // with no resource entry makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
