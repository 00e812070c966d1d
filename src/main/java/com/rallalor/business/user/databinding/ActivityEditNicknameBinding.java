/*
 * Binds the edit-nickname layout to a RelativeLayout root, a save TextView, a nickname EditText
 * and a TitleView. inflate builds the tree from R.layout.activity_edit_nickname and passes it to
 * bind, which checks each id and throws naming the first one missing.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.user.R;
import com.rallalor.common.view.TitleView;

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so a binding is only created by bind after all three children were found.
   */
  private ActivityEditNicknameBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText etNickname, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etNickname = etNickname;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. A true attachToParent with a null parent fails at
    // the addView call.
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the error path with id still naming the view that
    // failed. Example: if etNickname is missing, btnSave resolves and id ends at R.id.etNickname.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etNickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws.
      return new ActivityEditNicknameBinding((RelativeLayout) rootView, btnSave, etNickname,
          titleView);
    }
    // Turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
