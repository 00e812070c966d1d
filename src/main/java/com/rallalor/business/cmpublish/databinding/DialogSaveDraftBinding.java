/*
 * Binds the save-draft dialog's three TextView buttons (cancel, don't-save and save-draft) beneath
 * a LinearLayout root. Callers inflate the layout, optionally attaching it to a parent, and the
 * result is always built by bind. bind throws as soon as one of the three ids cannot be found.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.cmpublish.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class DialogSaveDraftBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnCancel;

  public final TextView btnDontSave;

  public final TextView btnSaveDraft;

  private DialogSaveDraftBinding(LinearLayout rootView, TextView btnCancel, TextView btnDontSave,
      TextView btnSaveDraft) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDontSave = btnDontSave;
    this.btnSaveDraft = btnSaveDraft;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSaveDraftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSaveDraftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument stays false so the returned view is the layout root. Attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_save_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSaveDraftBinding bind(View rootView) {
    // id carries the most recent lookup out of the labelled block so the failure message can name
    // it.
    int id;
    missingId: {
      id = ResourceIds.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.btnDontSave;
      TextView btnDontSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDontSave == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSaveDraft;
      // This lookup comes last, so reaching the constructor means btnCancel and btnDontSave were
      // already found.
      TextView btnSaveDraft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDraft == null) {
        break missingId;
      }

      return new DialogSaveDraftBinding((LinearLayout) rootView, btnCancel, btnDontSave,
          btnSaveDraft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
