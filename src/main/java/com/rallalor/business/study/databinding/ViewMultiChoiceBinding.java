/*
 * Binds the view_multi_choice layout, a LinearLayout root holding a nested LinearLayout called
 * layoutOptions and two TextViews, tvTitle and tvType. Inflation through either inflate overload
 * ends in bind, which resolves the three ids in that order and returns a binding only if all are
 * found. The view structure matches ViewSingleChoiceBinding's, but the two inflate different
 * layout resources.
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
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.study.R;

public final class ViewMultiChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ViewMultiChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOptions, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.layoutOptions = layoutOptions;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout parameters; attaching is done below, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_multi_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutOptions;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if layoutOptions and tvTitle resolve but tvType does not, id is R.id.tvType at
      // the break and appears in the exception message.
      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new ViewMultiChoiceBinding((LinearLayout) rootView, layoutOptions, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
