/*
 * Binds the note edit/delete dialog, a LinearLayout root with two required LinearLayout rows,
 * llDelete and llEdit. Every inflate path funnels into bind, which looks up llDelete first and
 * llEdit second. It throws naming whichever of the two is absent first.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallalor.business.cmpublish.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class DialogNoteEditDeleteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llDelete;

  public final LinearLayout llEdit;

  private DialogNoteEditDeleteBinding(LinearLayout rootView, LinearLayout llDelete,
      LinearLayout llEdit) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogNoteEditDeleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNoteEditDeleteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater attaches nothing itself; when attachToParent is true the view is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_note_edit_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNoteEditDeleteBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.llDelete;
      // Because of the cast, a view with this id that is not a LinearLayout raises
      // ClassCastException rather than the missing-view error.
      LinearLayout llDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = ResourceIds.id.llEdit;
      LinearLayout llEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      return new DialogNoteEditDeleteBinding((LinearLayout) rootView, llDelete, llEdit);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
