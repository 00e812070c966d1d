/*
 * Wraps the item_loading_more layout, which has no views looked up by id, only its LinearLayout
 * root. inflate creates the layout and bind wraps the root after checking it is not null.
 */
package com.rallalor.business.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.statistics.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLoadingMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLoadingMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params, and attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.item_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingMoreBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView. A null would pass through the cast
    // below unchanged, so this check stops a binding from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting a non-LinearLayout root throws ClassCastException.
    return new ItemLoadingMoreBinding((LinearLayout) rootView);
  }
}
