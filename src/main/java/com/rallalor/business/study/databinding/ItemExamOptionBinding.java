/*
 * Wraps one inflated exam option item, a LinearLayout holding an option-character text view and an
 * option-text text view. inflate builds the tree and bind resolves the character view and then the
 * text view by id. It returns a binding only when both exist and otherwise throws with the missing
 * id.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.study.R;

import androidx.viewbinding.ViewBinding;

public final class ItemExamOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOptionChar;

  @NonNull
  public final TextView tvOptionText;

  private ItemExamOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOptionChar,
      @NonNull TextView tvOptionText) {
    this.rootView = rootView;
    this.tvOptionChar = tvOptionChar;
    this.tvOptionText = tvOptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_exam_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamOptionBinding bind(@NonNull View rootView) {
    int id;
    // id names the current lookup, so a break leaves it pointing at the first view not found.
    missingId: {
      id = R.id.tvOptionChar;
      TextView tvOptionChar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionChar == null) {
        break missingId;
      }

      id = R.id.tvOptionText;
      TextView tvOptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionText == null) {
        break missingId;
      }

      return new ItemExamOptionBinding((LinearLayout) rootView, tvOptionChar, tvOptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
