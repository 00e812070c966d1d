/*
 * Binds the note delete dialog layout: a title, a content text, a pair of left and right buttons
 * in one container and a single button in another. The inflate overloads create the tree and call
 * bind on its root. bind finds each of the seven views by id in a fixed order and returns a
 * binding only when all are present. Otherwise it throws a NullPointerException that names the
 * first missing view.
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

public final class DialogNoteDeleteBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds btnLeft and btnRight according to the field layout; bind requires it as well as
   * btnSingleGroup, so both button areas must exist in the layout.
   */
  public final LinearLayout btnGroup;

  public final TextView btnLeft;

  public final TextView btnRight;

  public final TextView btnSingle;

  public final LinearLayout btnSingleGroup;

  public final TextView tvContent;

  public final TextView tvTitle;

  private DialogNoteDeleteBinding(LinearLayout rootView, LinearLayout btnGroup,
      TextView btnLeft, TextView btnRight, TextView btnSingle,
      LinearLayout btnSingleGroup, TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSingle = btnSingle;
    this.btnSingleGroup = btnSingleGroup;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogNoteDeleteBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  public static DialogNoteDeleteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, not parent, so bind gets the right
    // view; attaching is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_note_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNoteDeleteBinding bind(View rootView) {
    int id;
    // id is set before each search so that, after a break, it holds the first missing view in the
    // order btnGroup, btnLeft, btnRight, btnSingle, btnSingleGroup, tvContent, tvTitle; a missing
    // btnRight stops the search before btnSingle.
    missingId: {
      id = R.id.btnGroup;
      LinearLayout btnGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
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

      id = R.id.btnSingle;
      TextView btnSingle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.btnSingleGroup;
      LinearLayout btnSingleGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSingleGroup == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // here, after all seven children have been found.
      return new DialogNoteDeleteBinding((LinearLayout) rootView, btnGroup, btnLeft, btnRight,
          btnSingle, btnSingleGroup, tvContent, tvTitle);
    }
    // Resolves the failing id to its readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
