/*
 * Binds the activity_exam_start layout. inflate builds it under a LinearLayout root, and bind
 * looks up a button, an image and a text view by ID, in that order. The binding is built only when
 * all three are found; a missing one raises a NullPointerException naming its resource.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.study.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityExamStartBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnStart;

  public final ImageView ivExam;

  public final TextView tvTitle;

  private ActivityExamStartBinding(LinearLayout rootView, Button btnStart,
      ImageView ivExam, TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivExam = ivExam;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExamStartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExamStartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this root, not the parent; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_exam_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExamStartBinding bind(View rootView) {
    int id;
    // A null lookup breaks out to the error path, where id still holds the ID that failed.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivExam;
      ImageView ivExam = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExam == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityExamStartBinding((LinearLayout) rootView, btnStart, ivExam, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
