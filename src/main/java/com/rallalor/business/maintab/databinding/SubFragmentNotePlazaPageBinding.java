/*
 * Binds the sub_fragment_note_plaza_page layout, a FrameLayout root with a single TextView under
 * the id textView, through the same inflate-then-bind path.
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

public final class SubFragmentNotePlazaPageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView textView;

  private SubFragmentNotePlazaPageBinding(FrameLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SubFragmentNotePlazaPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null; with false, parent only supplies layout
   * params for the root.
   */
  public static SubFragmentNotePlazaPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.sub_fragment_note_plaza_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubFragmentNotePlazaPageBinding bind(View rootView) {
    // Only one view is required, so id is assigned once and the error path can use it directly
    // without a labelled block.
    int id = AppResources.id.textView;
    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      // getResourceName converts the numeric id into a readable name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SubFragmentNotePlazaPageBinding((FrameLayout) rootView, textView);
  }
}
