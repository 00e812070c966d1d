/*
 * Binds the guide_action_area layout: a LinearLayout root holding a continue button and a skip
 * text. The inflate overloads create the view tree and delegate to bind. bind finds both children
 * by id and either builds the binding or throws a NullPointerException naming the first missing
 * one.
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

public final class GuideActionAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView tvSkip;

  private GuideActionAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideActionAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideActionAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added with addView.
    View root = inflater.inflate(R.layout.guide_action_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideActionAreaBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // btnContinue is searched before tvSkip. If btnContinue is missing, tvSkip is never looked up.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only with both views found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new GuideActionAreaBinding((LinearLayout) rootView, btnContinue, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
