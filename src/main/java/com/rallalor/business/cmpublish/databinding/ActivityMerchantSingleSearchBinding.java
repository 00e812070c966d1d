/*
 * Gives typed access to the eleven child views of a FrameLayout-rooted single-search layout. The
 * layout is inflated through either inflate overload and then passed to bind, or an existing root
 * is passed to bind directly. bind resolves the views one by one in a set order. The first id with
 * no matching view ends the search and becomes the message of a NullPointerException. Once built,
 * the object only exposes its final view references and never changes.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.common.view.TitleView;

/**
 * Construction is restricted to bind, which guarantees each field was found before the object
 * exists.
 */
public final class ActivityMerchantSingleSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final LinearLayout layoutCityList;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final LinearLayout tvCitySelector;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Plain assignment of views that bind has already verified; no null checks are repeated here.
   */
  private ActivityMerchantSingleSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClearSearch, @NonNull TextView btnSearch, @NonNull EditText etSearch,
      @NonNull ImageView ivArrowDown, @NonNull LinearLayout layoutCityList,
      @NonNull RecyclerView rvCities, @NonNull LinearLayout tabContainer,
      @NonNull TitleView titleView, @NonNull TextView tvCityName,
      @NonNull LinearLayout tvCitySelector, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClearSearch = btnClearSearch;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivArrowDown = ivArrowDown;
    this.layoutCityList = layoutCityList;
    this.rvCities = rvCities;
    this.tabContainer = tabContainer;
    this.titleView = titleView;
    this.tvCityName = tvCityName;
    this.tvCitySelector = tvCitySelector;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and gets no container-derived layout
   * params.
   */
  @NonNull
  public static ActivityMerchantSingleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantSingleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent, when present, only shapes its
    // layout params until the explicit addView below.
    View root = inflater.inflate(ResourceIds.layout.activity_merchant_single_search, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are resolved only after the root is attached, so a missing id throws while the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * The cast to FrameLayout at the end requires rootView to be one and throws ClassCastException
   * otherwise, after all lookups have passed.
   */
  @NonNull
  public static ActivityMerchantSingleSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set just before each lookup, so the break leaves the id of the first missing view. For
    // example, if rv_cities is absent, the five earlier lookups succeed and id equals
    // ResourceIds.id.rv_cities at the break.
    missingId: {
      id = ResourceIds.id.btn_clear_search;
      // The search covers the views below rootView, not rootView itself, and a miss gives null.
      ImageView btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_city_list;
      LinearLayout layoutCityList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCityList == null) {
        break missingId;
      }

      id = ResourceIds.id.rv_cities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = ResourceIds.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_city_selector;
      LinearLayout tvCitySelector = ViewBindings.findChildViewById(rootView, id);
      if (tvCitySelector == null) {
        break missingId;
      }

      id = ResourceIds.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reachable when none of the eleven lookups broke out, so every argument here is
      // non-null.
      return new ActivityMerchantSingleSearchBinding((FrameLayout) rootView, btnClearSearch,
          btnSearch, etSearch, ivArrowDown, layoutCityList, rvCities, tabContainer, titleView,
          tvCityName, tvCitySelector, viewPager);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here keeps callers from ever getting a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
