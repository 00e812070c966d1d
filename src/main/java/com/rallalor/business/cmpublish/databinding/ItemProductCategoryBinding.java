/*
 * Binds the product category item, exposing a category name text view and a selection view under a
 * FrameLayout root. inflate builds the layout and passes it to bind, which resolves the name first
 * and then the selection view. bind throws with the resource name of the first child it cannot
 * find.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemProductCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Held as a plain View, so any view type under this id is accepted without a cast.
   */
  @NonNull
  public final View viewSelected;

  private ItemProductCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCategoryName, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through the addView below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.layout.item_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // If tvCategoryName is missing, the break leaves id on that view and viewSelected is never
    // searched.
    missingId: {
      id = ResourceIds.id.tvCategoryName;
      TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = ResourceIds.id.viewSelected;
      // The result is used uncast, which is why this lookup cannot throw ClassCastException the
      // way the text view lookup can.
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemProductCategoryBinding((FrameLayout) rootView, tvCategoryName, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
