/*
 * Binds the picture delete dialog layout: title and content texts, a left and right button pair in
 * one container and a single button in another. The inflate overloads build the tree and hand its
 * root to bind. bind resolves all seven children by id in a fixed order. It returns a binding only
 * when every child is found and otherwise throws a NullPointerException that names the first
 * missing id.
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

public final class DialogPicDeleteBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Required together with btnSingleGroup, so a layout that has only one of the two button areas
   * fails to bind.
   */
  public final LinearLayout btnGroup;

  public final TextView btnLeft;

  public final TextView btnRight;

  public final TextView btnSingle;

  public final LinearLayout btnSingleGroup;

  public final TextView tvContent;

  public final TextView tvTitle;

  private DialogPicDeleteBinding(LinearLayout rootView, LinearLayout btnGroup,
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

  public static DialogPicDeleteBinding inflate(LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static DialogPicDeleteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the new root instead of parent; the root is attached
    // below only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pic_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPicDeleteBinding bind(View rootView) {
    int id;
    // id always holds the id being searched, so after a break it identifies the missing view; the
    // order btnGroup, btnLeft, btnRight, btnSingle, btnSingleGroup, tvContent, tvTitle decides
    // which one is reported when several are absent.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException; all seven child
      // fields are non-null when it runs.
      return new DialogPicDeleteBinding((LinearLayout) rootView, btnGroup, btnLeft, btnRight,
          btnSingle, btnSingleGroup, tvContent, tvTitle);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
