/*
 * Binds the item_view_more_button layout, rooted in a LinearLayout, to its one TextView. inflate
 * builds the tree and bind checks the single id, throwing a NullPointerException with the resource
 * name if that view is absent.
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

public final class ItemViewMoreButtonBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout so no cast is needed by callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvViewMore;

  private ItemViewMoreButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below so that bind always gets the inflated root, not the
    // parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.item_view_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMoreButtonBinding bind(@NonNull View rootView) {
    // Only one view is required, so a plain if check replaces the labelled-block pattern.
    int id = ResourceIds.id.tvViewMore;
    TextView tvViewMore = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvViewMore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException even though the
    // lookup succeeded.
    return new ItemViewMoreButtonBinding((LinearLayout) rootView, tvViewMore);
  }
}
