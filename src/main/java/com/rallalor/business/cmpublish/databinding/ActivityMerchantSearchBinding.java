/*
 * Binds a FrameLayout-rooted search layout to typed references for its eleven child views. Callers
 * either use one of the two inflate methods, which create the root and hand it to bind, or pass an
 * already inflated root straight to bind. bind looks each view up by id in a fixed order and stops
 * at the first absent one. A successful return therefore means every field is non-null; otherwise
 * it throws a NullPointerException naming that id. All references are final, so the object never
 * changes after construction.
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
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityMerchantSearchBinding implements ViewBinding {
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
   * Stores references that bind has already checked for null; it does no lookup or check of its
   * own.
   */
  private ActivityMerchantSearchBinding(@NonNull FrameLayout rootView,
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
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityMerchantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies its layout params; attachment is done by hand just below.
    View root = inflater.inflate(ResourceIds.layout.activity_merchant_search, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, because the final cast would otherwise throw
   * ClassCastException, and that happens only after all eleven lookups succeed.
   */
  @NonNull
  public static ActivityMerchantSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and the break fires, id
    // still holds that view's id. For example, if et_search is absent, the break after it leaves
    // id equal to ResourceIds.id.et_search.
    missingId: {
      id = ResourceIds.id.btn_clear_search;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // view carries the id.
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

      // Reached only when all eleven lookups returned views, which is what backs the NonNull
      // annotations on the fields.
      return new ActivityMerchantSearchBinding((FrameLayout) rootView, btnClearSearch, btnSearch,
          etSearch, ivArrowDown, layoutCityList, rvCities, tabContainer, titleView, tvCityName,
          tvCitySelector, viewPager);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
