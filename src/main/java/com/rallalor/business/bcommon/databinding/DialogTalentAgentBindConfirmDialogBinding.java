/*
 * Holds typed references to the six views of the dialog_talent_agent_bind_confirm_dialog layout
 * under a LinearLayout root. Both inflate overloads funnel into bind, which looks up each child by
 * id in a fixed order. The object is built only after every lookup has returned non-null.
 * Otherwise the id of the first missing view is turned into its resource name and thrown as a
 * NullPointerException.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTalentAgentBindConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindCode;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  /**
   * Declared as TextView, so this binding exposes only TextView methods for this view even if the
   * layout uses a subclass.
   */
  @NonNull
  public final TextView etInputCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView userName;

  private DialogTalentAgentBindConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindCode, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull TextView etInputCode, @NonNull TextView tvTitle, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bindCode = bindCode;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etInputCode = etInputCode;
    this.tvTitle = tvTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTalentAgentBindConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTalentAgentBindConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added with addView instead,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_talent_agent_bind_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTalentAgentBindConfirmDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order is bindCode, btnLeft, btnRight, etInputCode, tvTitle, userName. For example, if only
    // userName is absent, five lookups pass and the exception names userName.
    missingId: {
      id = R.id.bindCode;
      TextView bindCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bindCode == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      TextView btnLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.etInputCode;
      // The cast to TextView also accepts an EditText or any other TextView subclass in the
      // layout.
      TextView etInputCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and a root of another type throws
      // ClassCastException.
      return new DialogTalentAgentBindConfirmDialogBinding((LinearLayout) rootView, bindCode,
          btnLeft, btnRight, etInputCode, tvTitle, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
