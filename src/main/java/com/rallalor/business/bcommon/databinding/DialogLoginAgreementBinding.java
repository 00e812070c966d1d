/*
 * Collects the views of the login agreement dialog into one object with typed, non-null fields.
 * Either inflate overload builds the view tree and passes its root to bind, or a caller can call
 * bind on a tree it already has. bind finds the four required children by id and throws, naming
 * the first one it cannot find.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.bcommon.R;

import androidx.viewbinding.ViewBinding;

public final class DialogLoginAgreementBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  private final LinearLayout rootView;

  public final TextView btnAgree;

  public final TextView tvContent;

  public final TextView tvDisagree;

  public final TextView tvTitle;

  private DialogLoginAgreementBinding(LinearLayout rootView, TextView btnAgree,
      TextView tvContent, TextView tvDisagree, TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogLoginAgreementBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static DialogLoginAgreementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches below, so inflate returns the layout's own root rather than
    // the parent, which is what bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLoginAgreementBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view in
    // field order; if tvContent is absent, the message names tvContent and the later lookups never
    // run.
    missingId: {
      id = R.id.btnAgree;
      TextView btnAgree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      TextView tvDisagree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLoginAgreementBinding((LinearLayout) rootView, btnAgree, tvContent, tvDisagree,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
