/*
 * Connects the third_party_login layout to seven typed child views under a RelativeLayout root.
 * inflate creates the tree and may add it to a parent, then hands it to bind. bind resolves the
 * children in field order and either builds the binding through the private constructor or throws
 * naming the first missing id.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.user.R;

public final class ThirdPartyLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llThirdLogin;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWorkId;

  @NonNull
  public final TextView tvOtherLoginTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWorkId;

  /**
   * Reachable only from bind, after every lookup has returned a view, so none of the stored
   * references is null.
   */
  private ThirdPartyLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llThirdLogin, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llWorkId, @NonNull TextView tvOtherLoginTitle,
      @NonNull TextView tvWechat, @NonNull TextView tvWorkId) {
    this.rootView = rootView;
    this.ivWechat = ivWechat;
    this.llThirdLogin = llThirdLogin;
    this.llWechat = llWechat;
    this.llWorkId = llWorkId;
    this.tvOtherLoginTitle = tvOtherLoginTitle;
    this.tvWechat = tvWechat;
    this.tvWorkId = tvWorkId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given: the parent only supplies layout params, and the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.third_party_login, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdPartyLoginBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, so when several views are missing, only the earliest in this
    // sequence (ivWechat first, tvWorkId last) is reported.
    missingId: {
      id = R.id.ivWechat;
      ImageView ivWechat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.llThirdLogin;
      LinearLayout llThirdLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llThirdLogin == null) {
        break missingId;
      }

      id = R.id.llWechat;
      LinearLayout llWechat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.llWorkId;
      LinearLayout llWorkId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWorkId == null) {
        break missingId;
      }

      id = R.id.tvOtherLoginTitle;
      TextView tvOtherLoginTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tvWorkId;
      TextView tvWorkId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkId == null) {
        break missingId;
      }

      // Casting the root requires it to be a RelativeLayout; otherwise ClassCastException is
      // thrown after all seven children were already found.
      return new ThirdPartyLoginBinding((RelativeLayout) rootView, ivWechat, llThirdLogin, llWechat,
          llWorkId, tvOtherLoginTitle, tvWechat, tvWorkId);
    }
    // Example: if tvWechat is missing, the block is left with id set to R.id.tvWechat, and
    // getResourceName turns that into the package:id/tvWechat text used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
