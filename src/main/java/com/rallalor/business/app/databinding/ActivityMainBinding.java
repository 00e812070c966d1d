/*
 * Binds the activity_main layout to typed fields and fails fast when the layout lacks a view the
 * code relies on. Both inflate overloads lead into bind(), which looks up each child by id. It
 * builds the binding only when all four views are found. The inflated root must be the
 * RelativeLayout that getRoot() returns.
 */
package com.rallalor.business.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.rallalor.business.app.R;
import com.rallalor.business.bcommon.view.bottomnav.BottomNavView;

import androidx.viewbinding.ViewBinding;

/**
 * Typed view references for the activity_main layout: the tab container, the bottom navigation
 * and the splash overlay with its fragment container.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavView bottomNav;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FragmentContainerView frameSplash;

  @NonNull
  public final FrameLayout splashView;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull BottomNavView bottomNav,
      @NonNull FrameLayout flContainer, @NonNull FragmentContainerView frameSplash,
      @NonNull FrameLayout splashView) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.flContainer = flContainer;
    this.frameSplash = frameSplash;
    this.splashView = splashView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the XML root are not resolved into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params. attachToRoot is false so that inflate returns the new
    // view instead of the parent, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing it, so a break leaves id naming the first missing
    // view. Views are checked in the order bottom_nav, fl_container, frameSplash, splash_view.
    missingId: {
      id = R.id.bottom_nav;
      // Searches the root's descendants, not the root itself.
      BottomNavView bottomNav = (BottomNavView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.frameSplash;
      FragmentContainerView frameSplash = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (frameSplash == null) {
        break missingId;
      }

      id = R.id.splash_view;
      FrameLayout splashView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottomNav, flContainer, frameSplash,
          splashView);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
