/*
 * Holds typed references to the three views of the dialog_talent_agent_bind_input_dialog layout:
 * an OK button, a code input field and a title, under a LinearLayout root. inflate creates the
 * view tree and hands it to bind. bind finds each child by id and either returns a complete
 * binding or throws for the first view it cannot find.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTalentAgentBindInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * Typed as EditText, so the view with this id must be an EditText or a subclass of it. A plain
   * TextView makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final TextView tvTitle;

  private DialogTalentAgentBindInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOk, @NonNull EditText etInputCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etInputCode = etInputCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTalentAgentBindInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTalentAgentBindInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_talent_agent_bind_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTalentAgentBindInputDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Three lookups in order: btnOk, etInputCode, tvTitle. If btnOk is present but etInputCode is
    // missing, the thrown message names etInputCode and tvTitle is never searched.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etInputCode;
      EditText etInputCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all three views are found. A root that is not a LinearLayout fails this
      // cast.
      return new DialogTalentAgentBindInputDialogBinding((LinearLayout) rootView, btnOk, etInputCode,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
