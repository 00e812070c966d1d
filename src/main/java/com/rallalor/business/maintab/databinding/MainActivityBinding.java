/*
 * Wraps the main_activity layout: a RelativeLayout root holding a divider view, a BottomNavView, a
 * content FrameLayout and a splashView FrameLayout. inflate builds the tree and passes it to bind,
 * which resolves four child ids in order and throws on the first one missing. The container field
 * needs no lookup because it is the root view itself.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.view.bottomnav.BottomNavView;
import com.rallalor.business.maintab.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomNavLine;

  @NonNull
  public final BottomNavView bottomNavView;

  /**
   * This is the same object as rootView and as the value returned by getRoot(), not a separate
   * child view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout splashView;

  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull View bottomNavLine,
      @NonNull BottomNavView bottomNavView, @NonNull RelativeLayout container,
      @NonNull FrameLayout content, @NonNull FrameLayout splashView) {
    this.rootView = rootView;
    this.bottomNavLine = bottomNavLine;
    this.bottomNavView = bottomNavView;
    this.container = container;
    this.content = content;
    this.splashView = splashView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which bind then casts to
    // RelativeLayout. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.bottom_nav_line;
      View bottomNavLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavLine == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      BottomNavView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      // container is not looked up but taken as the root view itself, so it costs no search and
      // can never be reported missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.splashView;
      FrameLayout splashView = ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }

      return new MainActivityBinding((RelativeLayout) rootView, bottomNavLine, bottomNavView,
          container, content, splashView);
    }
    // id holds whichever lookup failed, for example R.id.splashView if only that view is absent;
    // its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
