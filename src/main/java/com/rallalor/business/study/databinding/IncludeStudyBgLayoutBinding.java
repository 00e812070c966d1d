/*
 * Wraps the inflated study background layout, a RelativeLayout with no child views held by
 * reference, so only getRoot is exposed; inflate builds the tree and bind merely checks and casts
 * the root.
 */
package com.rallalor.business.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.study.R;

import androidx.viewbinding.ViewBinding;

public final class IncludeStudyBgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IncludeStudyBgLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStudyBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStudyBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_study_bg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStudyBgLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type makes this cast throw ClassCastException.
    return new IncludeStudyBgLayoutBinding((RelativeLayout) rootView);
  }
}
