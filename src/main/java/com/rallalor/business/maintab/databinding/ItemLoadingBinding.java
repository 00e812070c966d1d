/*
 * Binds the item_loading layout, a FrameLayout root holding one progress bar, to a typed
 * reference. Both inflate overloads funnel into bind, which fails fast if the progress bar cannot
 * be found under the root.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.maintab.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar studyProgressBar;

  private ItemLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar studyProgressBar) {
    this.rootView = rootView;
    this.studyProgressBar = studyProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though attachment happens separately
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.studyProgressBar;
      // Only views below rootView are searched, so the root itself cannot satisfy this lookup.
      ProgressBar studyProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (studyProgressBar == null) {
        break missingId;
      }

      return new ItemLoadingBinding((FrameLayout) rootView, studyProgressBar);
    }
    // Turns the numeric ID into its resource name so the exception message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
