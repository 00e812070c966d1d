/*
 * Wraps one inflated layout resource and keeps direct references to sixteen of its child views:
 * two EditTexts, a CheckBox, three ImageViews, six TextViews and four layout containers. Callers
 * get an instance through inflate, which inflates the layout and passes its root on, or through
 * bind, which takes an already inflated view. bind looks up every child by id in a fixed order and
 * builds the object only when all are found, otherwise it throws, so an instance never holds a
 * null child.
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

import com.rallalor.business.user.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class FragmentWorkIdLoginBinding implements ViewBinding {
  
  /**
   * Exposed only through getRoot; it is the very view bind was given, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;
  
  public final TextView btnLogin;
  
  public final CheckBox cbAgreement;
  
  public final EditText etPassword;
  
  public final EditText etWorkId;
  
  public final ImageView ivBack;
  
  public final ImageView ivLogo;
  
  public final ImageView ivPwdVisible;
  
  public final LinearLayout llAgreement;
  
  public final LinearLayout llPwdInput;
  
  public final RelativeLayout llTips;
  
  public final LinearLayout llWorkIdInput;
  
  public final TextView tvAgreement;
  
  public final TextView tvForgotPwd;
  
  public final TextView tvLoginTips;
  
  public final TextView tvRegister;
  
  public final TextView tvRegisterAction;
  
  private FragmentWorkIdLoginBinding(RelativeLayout rootView,
      TextView btnLogin, CheckBox cbAgreement, EditText etPassword,
      EditText etWorkId, ImageView ivBack, ImageView ivLogo,
      ImageView ivPwdVisible, LinearLayout llAgreement,
      LinearLayout llPwdInput, RelativeLayout llTips,
      LinearLayout llWorkIdInput, TextView tvAgreement,
      TextView tvForgotPwd, TextView tvLoginTips, TextView tvRegister,
      TextView tvRegisterAction) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.etPassword = etPassword;
    this.etWorkId = etWorkId;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivPwdVisible = ivPwdVisible;
    this.llAgreement = llAgreement;
    this.llPwdInput = llPwdInput;
    this.llTips = llTips;
    this.llWorkIdInput = llWorkIdInput;
    this.tvAgreement = tvAgreement;
    this.tvForgotPwd = tvForgotPwd;
    this.tvLoginTips = tvLoginTips;
    this.tvRegister = tvRegister;
    this.tvRegisterAction = tvRegisterAction;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  public static FragmentWorkIdLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static FragmentWorkIdLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return parent instead
    // of this layout's root; passing parent still lets the inflater build layout params for it,
    // and attaching is done by hand below.
    View root = inflater.inflate(ResourceIds.layout.fragment_work_id_login, parent, false);
    // attachToParent true requires a non-null parent; the one-argument inflate passes null with
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static FragmentWorkIdLoginBinding bind(View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed and the error can
    // name it.
    int id;
    missingId:
    {
      // Lookups stop at the first miss: if btnLogin is found but cbAgreement is not, id holds
      // ResourceIds.id.cbAgreement and the later fourteen views are never checked.
      id = ResourceIds.id.btnLogin;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }
      
      id = ResourceIds.id.cbAgreement;
      CheckBox cbAgreement = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }
      
      id = ResourceIds.id.etPassword;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }
      
      id = ResourceIds.id.etWorkId;
      EditText etWorkId = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWorkId == null) {
        break missingId;
      }
      
      id = ResourceIds.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      
      id = ResourceIds.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }
      
      id = ResourceIds.id.ivPwdVisible;
      ImageView ivPwdVisible = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPwdVisible == null) {
        break missingId;
      }
      
      id = ResourceIds.id.llAgreement;
      LinearLayout llAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }
      
      id = ResourceIds.id.llPwdInput;
      LinearLayout llPwdInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPwdInput == null) {
        break missingId;
      }
      
      id = ResourceIds.id.llTips;
      // llTips is cast to RelativeLayout while the other ll-prefixed views are LinearLayouts; a
      // view of another class under this id throws ClassCastException rather than taking the
      // break.
      RelativeLayout llTips = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }
      
      id = ResourceIds.id.llWorkIdInput;
      LinearLayout llWorkIdInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWorkIdInput == null) {
        break missingId;
      }
      
      id = ResourceIds.id.tvAgreement;
      TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }
      
      id = ResourceIds.id.tvForgotPwd;
      TextView tvForgotPwd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }
      
      id = ResourceIds.id.tvLoginTips;
      TextView tvLoginTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }
      
      id = ResourceIds.id.tvRegister;
      TextView tvRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }
      
      id = ResourceIds.id.tvRegisterAction;
      TextView tvRegisterAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAction == null) {
        break missingId;
      }
      
      // Reached only when all sixteen lookups succeed; the root cast requires the given view to be
      // a RelativeLayout.
      return new FragmentWorkIdLoginBinding((RelativeLayout) rootView, btnLogin, cbAgreement,
          etPassword, etWorkId, ivBack, ivLogo, ivPwdVisible, llAgreement, llPwdInput, llTips,
          llWorkIdInput, tvAgreement, tvForgotPwd, tvLoginTips, tvRegister, tvRegisterAction);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the local
    // reuses the label's name, which Java allows because labels and variables are separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
