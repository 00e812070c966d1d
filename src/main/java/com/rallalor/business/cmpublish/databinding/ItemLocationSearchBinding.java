/*
 * Binds a LinearLayout-rooted layout holding a selection image and three text views. inflate
 * creates the tree and calls bind, which looks up iv_selected, tv_distance, tv_location_address
 * and tv_location_name in that order and throws with the first missing one's resource name.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemLocationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other fields, set once from bind's lookup and never null on a constructed binding.
   */
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationName;

  /**
   * Private so bind is the only way to build one, and bind reaches it only when all four views
   * exist.
   */
  private ItemLocationSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull TextView tvDistance, @NonNull TextView tvLocationAddress,
      @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvDistance = tvDistance;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; parent, if any, supplies layout params, and addView below attaches only
    // when asked.
    View root = inflater.inflate(ResourceIds.layout.item_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // If tv_distance is missing, tv_location_address and tv_location_name are never searched, and
    // the message names tv_distance.
    missingId: {
      id = ResourceIds.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_location_address;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      return new ItemLocationSearchBinding((LinearLayout) rootView, ivSelected, tvDistance,
          tvLocationAddress, tvLocationName);
    }
    // Reached only when a lookup failed; id still holds that lookup's value, which is turned into
    // its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
