/*
 * Binds the agreement-signing page layout to typed references for a RelativeLayout root and five
 * children. inflate creates the tree from R.layout.activity_agreement_sign, attaches it to a
 * parent when asked, then calls bind. bind looks each child up by id, returns a complete binding,
 * or throws naming the first missing id.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.bcommon.view.bottombtn.GlobalBottomBtnView;
import com.rallalor.business.user.R;
import com.rallalor.common.view.TitleView;

/**
 * A binding exists only after every child was found, so none of its fields is ever null.
 */
public final class ActivityAgreementSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlobalBottomBtnView bottomBtn;

  @NonNull
  public final LinearLayout llIdentitySucc;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Held as a FrameLayout container, so callers get FrameLayout API from this field and work with
   * it as a ViewGroup.
   */
  @NonNull
  public final FrameLayout webView;

  private ActivityAgreementSignBinding(@NonNull RelativeLayout rootView,
      @NonNull GlobalBottomBtnView bottomBtn, @NonNull LinearLayout llIdentitySucc,
      @NonNull LinearLayout llTopLayout, @NonNull TitleView titleView,
      @NonNull FrameLayout webView) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.llIdentitySucc = llIdentitySucc;
    this.llTopLayout = llTopLayout;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned. If attachToParent is true,
    // parent must not be null, since addView is called on it next.
    View root = inflater.inflate(R.layout.activity_agreement_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementSignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break leaves id at the first failure. Example: if
    // llTopLayout is missing, bottomBtn and llIdentitySucc resolve and the error names
    // llTopLayout.
    missingId: {
      id = R.id.bottomBtn;
      GlobalBottomBtnView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.llIdentitySucc;
      LinearLayout llIdentitySucc = ViewBindings.findChildViewById(rootView, id);
      if (llIdentitySucc == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.webView;
      FrameLayout webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; a different root type throws ClassCastException at this
      // cast.
      return new ActivityAgreementSignBinding((RelativeLayout) rootView, bottomBtn, llIdentitySucc,
          llTopLayout, titleView, webView);
    }
    // getResourceName maps the id back to its name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
