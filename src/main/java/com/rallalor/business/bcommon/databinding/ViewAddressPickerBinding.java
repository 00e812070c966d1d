/*
 * Binds the view_address_picker layout, a LinearLayout holding three RecyclerViews for city,
 * district and province. The layout is either inflated here or an existing view is wrapped through
 * bind. bind looks the lists up in city, district, province order and keeps them in an immutable
 * holder. The code sets no adapters or data on the lists. A missing list ends the search with a
 * NullPointerException naming its id.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.rallalor.business.bcommon.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ViewAddressPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvDistrict;

  @NonNull
  public final RecyclerView rvProvince;

  /**
   * Private, so bind is the only source of instances, and it calls this after all three lists are
   * found.
   */
  private ViewAddressPickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvDistrict, @NonNull RecyclerView rvProvince) {
    this.rootView = rootView;
    this.rvCity = rvCity;
    this.rvDistrict = rvDistrict;
    this.rvProvince = rvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives root fitting layout params and keeps it
    // as the layout's own root; addView attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressPickerBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, so the error can name it.
    @IdRes
    int id;
    missingId: {
      id = ResourceIds.id.rv_city;
      // Each lookup breaks out on null, so with rv_city missing the district and province ids are
      // never checked.
      RecyclerView rvCity = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = ResourceIds.id.rv_district;
      RecyclerView rvDistrict = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDistrict == null) {
        break missingId;
      }

      id = ResourceIds.id.rv_province;
      RecyclerView rvProvince = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProvince == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the three
      // lookups succeed.
      return new ViewAddressPickerBinding((LinearLayout) rootView, rvCity, rvDistrict, rvProvince);
    }
    // id holds whichever of the three ids failed last, so with only rv_province absent the message
    // names ResourceIds.id.rv_province.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
