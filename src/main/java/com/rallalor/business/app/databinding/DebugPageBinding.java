/*
 * Binds the debug_page layout, whose LinearLayout root must contain a TextView with id debugText.
 * Inflation goes through bind(), which either returns a complete binding or throws
 * NullPointerException naming the missing id.
 */
package com.rallalor.business.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * Typed view references for the debug_page layout: the debug button text.
 */
public final class DebugPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView debugText;

  private DebugPageBinding(@NonNull LinearLayout rootView, @NonNull TextView debugText) {
    this.rootView = rootView;
    this.debugText = debugText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DebugPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent resolves the root's layout params. Attaching stays manual so that
    // the root, not the parent, reaches bind().
    View root = inflater.inflate(R.layout.debug_page, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.debugText;
      TextView debugText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (debugText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new DebugPageBinding((LinearLayout) rootView, debugText);
    }
    // Reached only through the break above, when debugText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
