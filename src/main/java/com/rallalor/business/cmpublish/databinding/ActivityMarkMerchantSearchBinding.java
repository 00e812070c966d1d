/*
 * Binds the activity_mark_merchant_search layout, whose root must be a FrameLayout, turning 12
 * required child views into typed final fields, one being a nested LayoutEmptyStateBinding. Both
 * inflate overloads inflate the resource and then defer to bind, which can also be called on a
 * root that was already inflated. bind walks the children in a fixed order and stops at the first
 * missing one with a NullPointerException that names it. Otherwise it hands every reference to the
 * private constructor, and the binding keeps those references unchanged.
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
 * Only bind creates instances, so a caller holding one knows that every field below was found in
 * the view tree.
 */
public final class ActivityMarkMerchantSearchBinding implements ViewBinding {
    /**
     * Private, but returned by getRoot as a FrameLayout, which is the same object bind received
     * and cast.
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
     * A nested binding built from the view found under layout_empty_state, not the view itself.
     */
    @NonNull
    public final LayoutEmptyStateBinding layoutEmptyState;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvCities;

    @NonNull
    public final RecyclerView rvMerchants;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final LinearLayout tvCitySelector;

    /**
     * Plain assignment; it trusts bind to have rejected null views beforehand.
     */
    private ActivityMarkMerchantSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClearSearch,
            @NonNull TextView btnSearch, @NonNull EditText etSearch, @NonNull ImageView ivArrowDown,
            @NonNull LinearLayout layoutCityList, @NonNull LayoutEmptyStateBinding layoutEmptyState,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCities,
            @NonNull RecyclerView rvMerchants, @NonNull TitleView titleView, @NonNull TextView tvCityName,
            @NonNull LinearLayout tvCitySelector) {
        this.rootView = rootView;
        this.btnClearSearch = btnClearSearch;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.ivArrowDown = ivArrowDown;
        this.layoutCityList = layoutCityList;
        this.layoutEmptyState = layoutEmptyState;
        this.refreshLayout = refreshLayout;
        this.rvCities = rvCities;
        this.rvMerchants = rvMerchants;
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
    public static ActivityMarkMerchantSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarkMerchantSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned View is the layout root that bind expects, not
        // the parent it would otherwise return.
        View root = inflater.inflate(ResourceIds.layout.activity_mark_merchant_search, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this call, so
            // callers must pass a parent in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarkMerchantSearchBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A failed check jumps past the return with id set to the view that was not found; only a
        // full pass reaches the constructor call.
        missingId: {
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
            // Wrapping happens only after the null check, so an absent include is reported as
            // layout_empty_state by the code after the block.
            LayoutEmptyStateBinding binding_layoutEmptyState = LayoutEmptyStateBinding.bind(layoutEmptyState);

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

            // rootView must be a FrameLayout or this cast throws ClassCastException, even though
            // every child was found.
            return new ActivityMarkMerchantSearchBinding((FrameLayout) rootView, btnClearSearch, btnSearch, etSearch,
                    ivArrowDown, layoutCityList, binding_layoutEmptyState, refreshLayout, rvCities, rvMerchants,
                    titleView, tvCityName, tvCitySelector);
        }
        // Resolves the failing id to its resource name, which yields a readable package:type/entry
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Ends bind with an exception, so no binding with missing views is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
