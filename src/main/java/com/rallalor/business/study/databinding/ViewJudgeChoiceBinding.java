/*
 * Binds the view_judge_choice layout, a LinearLayout root with two TextViews for the false and
 * true options. The inflate overloads inflate the layout and pass its root to bind, which finds
 * tvOptionFalse then tvOptionTrue and throws naming whichever is absent first.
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

public final class ViewJudgeChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOptionFalse;

  @NonNull
  public final TextView tvOptionTrue;

  private ViewJudgeChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOptionFalse, @NonNull TextView tvOptionTrue) {
    this.rootView = rootView;
    this.tvOptionFalse = tvOptionFalse;
    this.tvOptionTrue = tvOptionTrue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJudgeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJudgeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done below when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_judge_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJudgeChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvOptionFalse;
      TextView tvOptionFalse = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionFalse == null) {
        break missingId;
      }

      // Example: with tvOptionFalse present and tvOptionTrue absent, the break leaves id as
      // R.id.tvOptionTrue, which the exception then names.
      id = R.id.tvOptionTrue;
      TextView tvOptionTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTrue == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ViewJudgeChoiceBinding((LinearLayout) rootView, tvOptionFalse, tvOptionTrue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
