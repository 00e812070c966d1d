/*
 * Holds typed references to the views of the dialog_simple_common layout: a LinearLayout root with
 * a title, content and delay-time text, and two button groups. Both inflate methods end in bind,
 * and bind can also be called directly on a root that is already inflated. bind builds the object
 * only when all eight children are found, so every public field is non-null after construction. A
 * missing child ends in a NullPointerException that names its resource.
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

public final class DialogSimpleCommonBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView btnSingle;

  @NonNull
  public final LinearLayout btnSingleGroup;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final TextView tvTitle;

  private DialogSimpleCommonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnGroup,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull TextView btnSingle,
      @NonNull LinearLayout btnSingleGroup, @NonNull TextView tvContent,
      @NonNull TextView tvDelayTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSingle = btnSingle;
    this.btnSingleGroup = btnSingleGroup;
    this.tvContent = tvContent;
    this.tvDelayTime = tvDelayTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_simple_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleCommonBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run from btnGroup to tvTitle, and the first failure stops the rest. For example, if
    // btnGroup is found but btnLeft is not, id still holds R.id.btnLeft when the block is left.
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

      id = R.id.tvDelayTime;
      TextView tvDelayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must itself be a LinearLayout, or
      // this cast throws ClassCastException instead of the missing-view error.
      return new DialogSimpleCommonBinding((LinearLayout) rootView, btnGroup, btnLeft, btnRight,
          btnSingle, btnSingleGroup, tvContent, tvDelayTime, tvTitle);
    }
    // Turns the int id into a name of the form package:id/entry, so the message ends with
    // something like :id/btnLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
