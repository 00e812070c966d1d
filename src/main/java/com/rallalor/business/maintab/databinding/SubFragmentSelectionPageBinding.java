/*
 * Binds the sub_fragment_selection_page layout, a FrameLayout root with one TextView looked up by
 * the id textView; inflate leads to bind.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rallalor.business.maintab.AppResources;

import androidx.viewbinding.ViewBinding;

public final class SubFragmentSelectionPageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView textView;

  private SubFragmentSelectionPageBinding(FrameLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SubFragmentSelectionPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubFragmentSelectionPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated layout rather than parent, which bind needs
    // as its root; addView then attaches it when asked.
    View root = inflater.inflate(AppResources.layout.sub_fragment_selection_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubFragmentSelectionPageBinding bind(View rootView) {
    int id = AppResources.id.textView;
    // The cast runs before the null check, so a view with this id that is not a TextView raises
    // ClassCastException rather than the missing-view error.
    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when textView was found; the root must be a FrameLayout, or this cast throws.
    return new SubFragmentSelectionPageBinding((FrameLayout) rootView, textView);
  }
}
