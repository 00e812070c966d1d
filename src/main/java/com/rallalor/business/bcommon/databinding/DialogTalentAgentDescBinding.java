/*
 * Wraps the dialog_talent_agent_desc layout: a LinearLayout root holding a contents container, a
 * close image and a title. The inflate overloads build the tree and pass it to bind. bind locates
 * each child by id before constructing the binding, so a binding never exists with a missing
 * field. The first child not found makes bind throw a NullPointerException carrying that view's
 * resource name.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTalentAgentDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout container exposed as-is, so callers can add or read its children through it.
   */
  @NonNull
  public final LinearLayout dialogContents;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private DialogTalentAgentDescBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContents, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogContents = dialogContents;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTalentAgentDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTalentAgentDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater. A true attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.dialog_talent_agent_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTalentAgentDescBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Searches dialogContents, then ivClose, then tvTitle, stopping at the first miss. A missing
    // ivClose gives a message naming ivClose.
    missingId: {
      id = R.id.dialogContents;
      LinearLayout dialogContents = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContents == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new DialogTalentAgentDescBinding((LinearLayout) rootView, dialogContents, ivClose,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
