/*
 * Binds the view_single_choice layout, a LinearLayout root whose children include layoutOptions (a
 * LinearLayout) plus tvTitle and tvType. Either inflate overload creates the tree and calls bind,
 * which looks the three up in turn and throws naming the first one missing. A successful bind
 * returns a binding whose fields are all non-null. The shape is the same as
 * ViewMultiChoiceBinding, differing only in the layout resource inflated.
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

public final class ViewSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ViewSingleChoiceBinding(@NonNull LinearLayout rootView,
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
  public static ViewSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root parent-based layout parameters
    // without adding it; the addView below does that when attachToParent is set, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.view_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleChoiceBinding bind(@NonNull View rootView) {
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

      // Example: if tvType is missing after the first two resolve, id stays R.id.tvType, so
      // getResourceName below reports that view.
      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ViewSingleChoiceBinding((LinearLayout) rootView, layoutOptions, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
