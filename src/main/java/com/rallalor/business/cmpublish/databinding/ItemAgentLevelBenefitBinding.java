/*
 * Binds the agent level benefit item: a LinearLayout root holding an ImageView and a TextView.
 * bind looks up the two children and also stores the root view itself in the public root field, so
 * root and getRoot return the same object. inflate builds the tree, attaches it to parent only on
 * request, and ends in bind.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemAgentLevelBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBenefitIcon;

  /**
   * Same object as rootView, assigned from a cast rather than a lookup, so it never triggers the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBenefitText;

  private ItemAgentLevelBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBenefitIcon, @NonNull LinearLayout root,
      @NonNull TextView tvBenefitText) {
    this.rootView = rootView;
    this.ivBenefitIcon = ivBenefitIcon;
    this.root = root;
    this.tvBenefitText = tvBenefitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentLevelBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentLevelBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the tree. When attachToParent is true it is added to
    // parent below, so parent must then be non-null.
    View root = inflater.inflate(ResourceIds.layout.item_agent_level_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentLevelBenefitBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = ResourceIds.id.ivBenefitIcon;
      ImageView ivBenefitIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitIcon == null) {
        break missingId;
      }

      // Cast between the two lookups. A root of another class throws ClassCastException here, not
      // the NullPointerException below.
      LinearLayout root = (LinearLayout) rootView;

      id = ResourceIds.id.tvBenefitText;
      TextView tvBenefitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitText == null) {
        break missingId;
      }

      return new ItemAgentLevelBenefitBinding((LinearLayout) rootView, ivBenefitIcon, root,
          tvBenefitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
