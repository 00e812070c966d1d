/*
 * Wraps one inflated screen layout whose root must be a FrameLayout, exposing 15 required child
 * views as typed, non-null final fields, one of them a nested binding for the included empty-state
 * layout. Control always ends in bind: the inflate overloads inflate the activity_mark resource
 * and pass the root to bind, or a caller hands bind an already inflated root. bind looks up each
 * child by id in a fixed order and either builds the binding through the private constructor or
 * throws on the first missing view. Nothing changes after construction, so a binding just mirrors
 * the view tree it was built from.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances exist only through bind, because the constructor is private, so every field has passed
 * bind's null check.
 */
public final class ActivityMarkBinding implements ViewBinding {
    /**
     * Kept private and typed as FrameLayout; getRoot hands it out with that concrete type instead
     * of a plain View.
     */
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

    /**
     * Holds a LayoutEmptyStateBinding rather than a raw view: bind finds the view under
     * layout_empty_state and wraps it before construction.
     */
    @NonNull
    public final LayoutEmptyStateBinding layoutEmptyState;

    @NonNull
    public final LinearLayout layoutSortTabs;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvCities;

    @NonNull
    public final RecyclerView rvMerchants;

    @NonNull
    public final TextView tabCommission;

    @NonNull
    public final TextView tabRating;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final LinearLayout tvCitySelector;

    /**
     * Only stores its arguments; all null checks happen in bind before this runs.
     */
    private ActivityMarkBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClearSearch,
            @NonNull TextView btnSearch, @NonNull EditText etSearch, @NonNull ImageView ivArrowDown,
            @NonNull LinearLayout layoutCityList, @NonNull LayoutEmptyStateBinding layoutEmptyState,
            @NonNull LinearLayout layoutSortTabs, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvCities, @NonNull RecyclerView rvMerchants, @NonNull TextView tabCommission,
            @NonNull TextView tabRating, @NonNull TitleView titleView, @NonNull TextView tvCityName,
            @NonNull LinearLayout tvCitySelector) {
        this.rootView = rootView;
        this.btnClearSearch = btnClearSearch;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.ivArrowDown = ivArrowDown;
        this.layoutCityList = layoutCityList;
        this.layoutEmptyState = layoutEmptyState;
        this.layoutSortTabs = layoutSortTabs;
        this.refreshLayout = refreshLayout;
        this.rvCities = rvCities;
        this.rvMerchants = rvMerchants;
        this.tabCommission = tabCommission;
        this.tabRating = tabRating;
        this.titleView = titleView;
        this.tvCityName = tvCityName;
        this.tvCitySelector = tvCitySelector;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, so inflate returns the layout's
        // own root rather than the parent; passing parent still lets the inflater build layout
        // params that suit it.
        View root = inflater.inflate(ResourceIds.layout.activity_mark, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarkBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Every failed lookup breaks out of this block with id still holding the id just tried;
        // the block ends in a return, so reaching the code after it always means some view was
        // missing.
        missingId: {
            // Lookup order decides which id is reported: if et_search and tab_rating are both
            // absent, the break happens at et_search, so the message names et_search and
            // tab_rating is never checked.
            id = ResourceIds.id.btn_clear_search;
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

            id = ResourceIds.id.layout_empty_state;
            View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyState == null) {
                break missingId;
            }
            // Reached only with a non-null view, because the null check above breaks out first
            // when layout_empty_state is absent.
            LayoutEmptyStateBinding binding_layoutEmptyState = LayoutEmptyStateBinding.bind(layoutEmptyState);

            id = ResourceIds.id.layout_sort_tabs;
            LinearLayout layoutSortTabs = ViewBindings.findChildViewById(rootView, id);
            if (layoutSortTabs == null) {
                break missingId;
            }

            id = ResourceIds.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.id.rv_cities;
            RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
            if (rvCities == null) {
                break missingId;
            }

            id = ResourceIds.id.rv_merchants;
            RecyclerView rvMerchants = ViewBindings.findChildViewById(rootView, id);
            if (rvMerchants == null) {
                break missingId;
            }

            id = ResourceIds.id.tab_commission;
            TextView tabCommission = ViewBindings.findChildViewById(rootView, id);
            if (tabCommission == null) {
                break missingId;
            }

            id = ResourceIds.id.tab_rating;
            TextView tabRating = ViewBindings.findChildViewById(rootView, id);
            if (tabRating == null) {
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

            // The cast needs the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here, after all child lookups have succeeded.
            return new ActivityMarkBinding((FrameLayout) rootView, btnClearSearch, btnSearch, etSearch, ivArrowDown,
                    layoutCityList, binding_layoutEmptyState, layoutSortTabs, refreshLayout, rvCities, rvMerchants,
                    tabCommission, tabRating, titleView, tvCityName, tvCitySelector);
        }
        // Turns the int id into its package:type/entry resource name, so the message names the
        // missing view instead of showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract: callers never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
