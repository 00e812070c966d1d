/*
 * Binds the product group header row, exposing a group icon, a choose text and a group name text
 * under a LinearLayout root. inflate builds the layout and passes it to bind. bind looks up the
 * icon, the choose text and the name in that order, and throws with the resource name of the first
 * one it cannot find, so a returned binding always holds three non-null children.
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

public final class ItemProductGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupIcon;

  @NonNull
  public final TextView tvGroupChoose;

  @NonNull
  public final TextView tvGroupName;

  private ItemProductGroupHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroupIcon, @NonNull TextView tvGroupChoose,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivGroupIcon = ivGroupIcon;
    this.tvGroupChoose = tvGroupChoose;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.layout.item_product_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGroupHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The first null breaks out with id already pointing at that view. For example, a missing
    // tvGroupChoose stops the search before tvGroupName and puts tvGroupChoose in the message.
    missingId: {
      id = ResourceIds.id.ivGroupIcon;
      // The icon must be an ImageView; a view of another type under this id throws
      // ClassCastException.
      ImageView ivGroupIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.tvGroupChoose;
      TextView tvGroupChoose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupChoose == null) {
        break missingId;
      }

      id = ResourceIds.id.tvGroupName;
      TextView tvGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the header layout's top element must be one.
      return new ItemProductGroupHeaderBinding((LinearLayout) rootView, ivGroupIcon, tvGroupChoose,
          tvGroupName);
    }
    // Turns the stored numeric id into its full resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
