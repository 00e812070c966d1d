/*
 * Binds the views of the training_fragment layout to typed fields. Each inflate overload inflates
 * the layout and hands its root to bind, which finds every required child by id and throws as soon
 * as one is absent. The RelativeLayout root stays private behind getRoot, and the included
 * background layout is exposed through its own binding rather than as a raw view.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.rallalor.business.maintab.R;
import com.rallalor.business.study.databinding.IncludeStudyBgLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class TrainingFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind wraps the included layout's root with IncludeStudyBgLayoutBinding.bind, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final IncludeStudyBgLayoutBinding includedBg;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView rvStudyList;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvOngoing;

  private TrainingFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeStudyBgLayoutBinding includedBg, @NonNull LinearLayout llTab,
      @NonNull RecyclerView rvStudyList, @NonNull TextView tvCompleted,
      @NonNull TextView tvOngoing) {
    this.rootView = rootView;
    this.includedBg = includedBg;
    this.llTab = llTab;
    this.rvStudyList = rvStudyList;
    this.tvCompleted = tvCompleted;
    this.tvOngoing = tvOngoing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attachToParent is true, and the root is
    // added afterwards. The parent is still passed, and bind always receives the layout root,
    // never the parent.
    View root = inflater.inflate(R.layout.training_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure path. A null result breaks out with
    // id still holding the id that failed, and only a complete set of views reaches the return.
    missingId: {
      View includedBg;
      id = R.id.included_bg;
      includedBg = ViewBindings.findChildViewById(rootView, id);
      if (includedBg == null) {
        break missingId;
      }
      IncludeStudyBgLayoutBinding binding_includedBg = IncludeStudyBgLayoutBinding.bind(includedBg);

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rvStudyList;
      RecyclerView rvStudyList = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyList == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvOngoing;
      TextView tvOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoing == null) {
        break missingId;
      }

      return new TrainingFragmentBinding((RelativeLayout) rootView, binding_includedBg, llTab,
          rvStudyList, tvCompleted, tvOngoing);
    }
    // This turns the failing id into its resource name. For example, a layout without tvOngoing
    // produces "Missing required view with ID: " followed by the full resource name of tvOngoing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
