/*
 * Binds the item_topic layout, rooted in a LinearLayout, to its single TextView. bind checks that
 * one id directly, without a labelled block, and throws a NullPointerException naming it if it is
 * missing.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.cmpublish.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemTopicBinding implements ViewBinding {
  /**
   * The root is private and handed out by getRoot already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopicName;

  private ItemTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens below rather than in the inflater so that the topic row, not the parent,
    // is bound. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // With only one required view, a single if replaces the labelled block used when there are
    // several ids.
    int id = ResourceIds.id.tv_topic_name;
    TextView tvTopicName = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTopicName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, and the view at tv_topic_name a TextView, or the casts
    // throw ClassCastException.
    return new ItemTopicBinding((LinearLayout) rootView, tvTopicName);
  }
}
