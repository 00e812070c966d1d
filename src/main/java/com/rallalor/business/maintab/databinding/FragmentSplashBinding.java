/*
 * Holds typed references to the splash layout's ConstraintLayout root, its Button and its
 * ImageView. inflate builds the view tree, and bind finds both children by id, throwing if either
 * is absent.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallalor.business.maintab.AppResources;

import androidx.viewbinding.ViewBinding;

public final class FragmentSplashBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnSkip;

  public final ImageView ivSplash;

  private FragmentSplashBinding(ConstraintLayout rootView, Button btnSkip,
      ImageView ivSplash) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.ivSplash = ivSplash;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is returned. addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSplashBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The button is looked up first, so a layout missing both views reports btn_skip, not
    // iv_splash.
    missingId: {
      id = AppResources.id.btn_skip;
      Button btnSkip = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = AppResources.id.iv_splash;
      ImageView ivSplash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another type throws
      // ClassCastException here.
      return new FragmentSplashBinding((ConstraintLayout) rootView, btnSkip, ivSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
