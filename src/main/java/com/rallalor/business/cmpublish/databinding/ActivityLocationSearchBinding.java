/*
 * Binds the location-search layout, whose root is a FrameLayout, to typed fields: a search
 * EditText with two buttons, a city-name TextView with its selector row and arrow, a city-list
 * container, two RecyclerViews and a TitleView. Callers get an instance from either inflate
 * overload or from bind, and only bind runs the lookups and the constructor. Each field is final
 * and set once, so a binding stays tied to the view tree it was built from. A new inflate produces
 * a fresh tree and a fresh binding.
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

import androidx.recyclerview.widget.RecyclerView;

import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.common.view.TitleView;

public final class ActivityLocationSearchBinding implements ViewBinding {
    public final ImageView btnClearSearch;
    public final TextView btnSearch;
    public final EditText etSearch;
    public final ImageView ivArrowDown;
    public final LinearLayout layoutCityList;
    private final FrameLayout rootView;
    public final RecyclerView rvCities;
    public final RecyclerView rvLocations;
    /**
     * Typed as TitleView from the common view package; bind casts the view found under the
     * titleView id to it.
     */
    public final TitleView titleView;
    public final TextView tvCityName;
    /**
     * This field is a LinearLayout, and bind casts the view under tv_city_selector to that type.
     * tvCityName is the separate TextView.
     */
    public final LinearLayout tvCitySelector;

    private ActivityLocationSearchBinding(FrameLayout rootView, ImageView btnClearSearch, TextView btnSearch, EditText etSearch, ImageView ivArrowDown, LinearLayout layoutCityList, RecyclerView rvCities, RecyclerView rvLocations, TitleView titleView, TextView tvCityName, LinearLayout tvCitySelector) {
        this.rootView = rootView;
        this.btnClearSearch = btnClearSearch;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.ivArrowDown = ivArrowDown;
        this.layoutCityList = layoutCityList;
        this.rvCities = rvCities;
        this.rvLocations = rvLocations;
        this.titleView = titleView;
        this.tvCityName = tvCityName;
        this.tvCitySelector = tvCitySelector;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLocationSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater only to supply layout params, because attach is always
     * false there. addView attaches afterwards when asked, so a true attachToParent with a null
     * root fails at addView.
     */
    public static ActivityLocationSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View inflate = inflater.inflate(ResourceIds.layout.activity_location_search, root, false);
        if (attachToParent) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Resolves ten children in a fixed order, each under the given root, and returns only if all
     * are non-null. id is reassigned before each lookup so that the failure message can name the
     * view that was missing. Each cast also requires the found view to be of the declared type.
     */
    public static ActivityLocationSearchBinding bind(View rootView) {
        int id = ResourceIds.id.btn_clear_search;
        ImageView btnClearSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnClearSearch != null) {
            id = ResourceIds.id.btn_search;
            TextView btnSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSearch != null) {
                id = ResourceIds.id.et_search;
                EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (etSearch != null) {
                    id = ResourceIds.id.iv_arrow_down;
                    ImageView ivArrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivArrowDown != null) {
                        id = ResourceIds.id.layout_city_list;
                        LinearLayout layoutCityList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (layoutCityList != null) {
                            id = ResourceIds.id.rv_cities;
                            RecyclerView rvCities = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (rvCities != null) {
                                id = ResourceIds.id.rv_locations;
                                RecyclerView rvLocations = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (rvLocations != null) {
                                    id = ResourceIds.id.titleView;
                                    TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
                                    if (titleView != null) {
                                        id = ResourceIds.id.tv_city_name;
                                        TextView tvCityName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvCityName != null) {
                                            id = ResourceIds.id.tv_city_selector;
                                            LinearLayout tvCitySelector = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (tvCitySelector != null) {
                                                // Reached only after all ten lookups succeed. The
                                                // root cast needs the layout root to be a
                                                // FrameLayout.
                                                return new ActivityLocationSearchBinding((FrameLayout) rootView, btnClearSearch, btnSearch, etSearch, ivArrowDown, layoutCityList, rvCities, rvLocations, titleView, tvCityName, tvCitySelector);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the lookup that returned null. For example, if et_search is missing,
        // btn_clear_search and btn_search were already found, and the message carries the
        // et_search resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
