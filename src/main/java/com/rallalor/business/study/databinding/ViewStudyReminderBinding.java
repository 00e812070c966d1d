/*
 * Binds the view_study_reminder layout, whose root is a LinearLayout, to four text fields. inflate
 * builds the tree and hands its root to bind. bind finds each text view by id and either
 * constructs the binding or throws, naming the first missing id. bind also accepts a tree inflated
 * elsewhere.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.study.R;

import androidx.viewbinding.ViewBinding;

public final class ViewStudyReminderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCountdown;

  public final TextView tvMode;

  public final TextView tvTarget;

  public final TextView tvTip;

  private ViewStudyReminderBinding(LinearLayout rootView, TextView tvCountdown,
      TextView tvMode, TextView tvTarget, TextView tvTip) {
    this.rootView = rootView;
    this.tvCountdown = tvCountdown;
    this.tvMode = tvMode;
    this.tvTarget = tvTarget;
    this.tvTip = tvTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewStudyReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStudyReminderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects.
    // Attaching happens on the next line, so a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.view_study_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStudyReminderBinding bind(View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order tvCountdown, tvMode, tvTarget, tvTip. If tvTarget and tvTip are
    // both missing, the break at tvTarget leaves id as R.id.tvTarget, so only that one is
    // reported.
    missingId: {
      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ViewStudyReminderBinding((LinearLayout) rootView, tvCountdown, tvMode, tvTarget,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
