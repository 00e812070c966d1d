/*
 * Wraps the long-text input dialog layout, a LinearLayout root with one required EditText, in a
 * typed holder. Both inflate overloads end in bind, which finds the child and throws if it is
 * absent, so every instance holds a non-null etContent.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rallalor.business.cmpublish.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class DialogLongTextInputBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etContent;

  private DialogLongTextInputBinding(LinearLayout rootView, EditText etContent) {
    this.rootView = rootView;
    this.etContent = etContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogLongTextInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLongTextInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned root as the
    // layout's own root, not the parent. If attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(ResourceIds.layout.dialog_long_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLongTextInputBinding bind(View rootView) {
    int id;
    // The labelled block lets a missing view jump straight to the error path, with id still naming
    // that view.
    missingId: {
      id = ResourceIds.id.et_content;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      return new DialogLongTextInputBinding((LinearLayout) rootView, etContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
