/*
 * Binds the three child views of the dialog_comment_input layout, an EditText and two TextViews,
 * to final fields on one object whose root is a LinearLayout. Callers either inflate the layout
 * through this class or pass an already inflated root to bind. Both routes end in the same
 * lookups, and the constructor runs only when all three ids resolve.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.R;

import androidx.viewbinding.ViewBinding;

public final class DialogCommentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvReplyHint;

  private DialogCommentInputBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText etComment, @NonNull TextView tvReplyHint) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etComment = etComment;
    this.tvReplyHint = tvReplyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentInputBinding bind(@NonNull View rootView) {
    @IdRes int id;
    // id is reassigned before every lookup, so breaking out of this labeled block leaves the
    // missing view's id for the message below.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tvReplyHint;
      TextView tvReplyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogCommentInputBinding((LinearLayout) rootView, btnSend, etComment,
          tvReplyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
