/*
 * Holds typed references to the views of the examination layout: a RelativeLayout root with a
 * LinearLayout, a RecyclerView, two TextViews and one untyped view. inflate builds the view tree
 * and hands its root to bind. bind looks up the five required children by id in field order and
 * throws on the first one missing.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallalor.business.maintab.AppResources;

import androidx.viewbinding.ViewBinding;

public final class ExaminationFragmentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so any widget type under this id is accepted.
   */
  public final View includedBg;

  public final LinearLayout llTab;

  public final RecyclerView rvExamList;

  public final TextView tvCompleted;

  public final TextView tvOngoing;

  private ExaminationFragmentBinding(RelativeLayout rootView, View includedBg,
      LinearLayout llTab, RecyclerView rvExamList,
      TextView tvCompleted, TextView tvOngoing) {
    this.rootView = rootView;
    this.includedBg = includedBg;
    this.llTab = llTab;
    this.rvExamList = rvExamList;
    this.tvCompleted = tvCompleted;
    this.tvOngoing = tvOngoing;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ExaminationFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExaminationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root comes back. addView below attaches it and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.examination_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExaminationFragmentBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource id is snake_case while the field is camelCase; a missing view is reported by
      // its resource name, not by the field name.
      id = AppResources.id.included_bg;
      // There is no cast here, so this lookup can fail only by returning null.
      View includedBg = ViewBindings.findChildViewById(rootView, id);
      if (includedBg == null) {
        break missingId;
      }

      id = AppResources.id.llTab;
      LinearLayout llTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = AppResources.id.rvExamList;
      RecyclerView rvExamList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvExamList == null) {
        break missingId;
      }

      id = AppResources.id.tvCompleted;
      TextView tvCompleted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = AppResources.id.tvOngoing;
      TextView tvOngoing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOngoing == null) {
        break missingId;
      }

      return new ExaminationFragmentBinding((RelativeLayout) rootView, includedBg, llTab, rvExamList,
          tvCompleted, tvOngoing);
    }
    // Example: if rvExamList is absent, the lookups for included_bg and llTab succeed and id stays
    // on rvExamList. The two TextViews are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
