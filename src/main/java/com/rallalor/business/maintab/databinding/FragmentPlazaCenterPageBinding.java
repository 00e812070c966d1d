/*
 * Holds typed references to the views of the plaza center page layout: a RelativeLayout root
 * holding a RelativeLayout, three TextViews and a ViewPager2. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind finds the five required children by id in
 * field order and throws on the first one missing, so a binding exists only when all five were
 * found.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.rallalor.business.maintab.AppResources;

import androidx.viewbinding.ViewBinding;

public final class FragmentPlazaCenterPageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout rlTopLayout;

  public final TextView tvNoteCenter;

  public final TextView tvOperation;

  public final TextView tvSelection;

  /**
   * Typed as ViewPager2, so the view under this id must be that class or a subclass for the cast
   * in bind to succeed.
   */
  public final ViewPager2 viewPager;

  private FragmentPlazaCenterPageBinding(RelativeLayout rootView,
      RelativeLayout rlTopLayout, TextView tvNoteCenter,
      TextView tvOperation, TextView tvSelection,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rlTopLayout = rlTopLayout;
    this.tvNoteCenter = tvNoteCenter;
    this.tvOperation = tvOperation;
    this.tvSelection = tvSelection;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentPlazaCenterPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPlazaCenterPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so it returns the layout root itself. Attachment happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_plaza_center_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPlazaCenterPageBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that view, skipping every later lookup and the
    // constructor.
    missingId: {
      id = AppResources.id.rlTopLayout;
      RelativeLayout rlTopLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = AppResources.id.tvNoteCenter;
      TextView tvNoteCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCenter == null) {
        break missingId;
      }

      id = AppResources.id.tvOperation;
      TextView tvOperation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = AppResources.id.tvSelection;
      TextView tvSelection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      id = AppResources.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPlazaCenterPageBinding((RelativeLayout) rootView, rlTopLayout, tvNoteCenter,
          tvOperation, tvSelection, viewPager);
    }
    // Example: if only viewPager is missing, four lookups succeed, id ends on the viewPager id,
    // and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
