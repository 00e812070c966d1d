/*
 * Binds the item_city_selector layout, a LinearLayout holding a check image and two text views, to
 * typed fields. inflate creates the layout and delegates to bind, which finds the three children
 * in turn and throws on the first one that is missing. getRoot returns the LinearLayout root.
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

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemCitySelectorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivCheck;

  public final TextView tvCityLetter;

  public final TextView tvCityName;

  private ItemCitySelectorBinding(LinearLayout rootView, ImageView ivCheck, TextView tvCityLetter,
      TextView tvCityName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvCityLetter = tvCityLetter;
    this.tvCityName = tvCityName;
  }

  /**
   * The lookup order is iv_check, tvCityLetter, tv_city_name, and the resource names mix snake and
   * camel case. id tracks the current lookup, so a null result leaves it pointing at the missing
   * child.
   */
  public static ItemCitySelectorBinding bind(View view) {
    int id = ResourceIds.id.iv_check;
    ImageView ivCheck = (ImageView)ViewBindings.findChildViewById(view, id);
    if (ivCheck != null) { id = ResourceIds.id.tvCityLetter;
      TextView tvCityLetter = (TextView)ViewBindings.findChildViewById(view, id);
      if (tvCityLetter != null) { id = ResourceIds.id.tv_city_name;
        TextView tvCityName = (TextView)ViewBindings.findChildViewById(view, id);
        if (tvCityName != null) {
          return new ItemCitySelectorBinding((LinearLayout) view, ivCheck, tvCityLetter, tvCityName);
        }
      }
    }
    // For example, if iv_check is found but tvCityLetter is not, the exception names
    // tvCityLetter's resource, and tv_city_name is never looked up.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemCitySelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCitySelectorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so bind receives the inflated root itself. Attaching happens
    // below only on request, and it needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.item_city_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
