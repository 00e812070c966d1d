/*
 * Binds the activity_merchant_choose layout, whose root must be a LinearLayout, to seven required
 * child views held in final fields. Either inflate overload inflates the resource and passes the
 * root on to bind; bind can also be called directly on an existing root. bind resolves the
 * children one by one in a fixed order and throws, naming the first missing id, rather than build
 * an incomplete binding.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are filled once by the private constructor that bind calls, and never reassigned.
 */
public final class ActivityMerchantChooseBinding implements ViewBinding {
    /**
     * Returned by getRoot with its concrete LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAdd;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvMerchantName;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityMerchantChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
            @NonNull LinearLayout tabContainer, @NonNull TitleView titleView, @NonNull TextView tvMerchantName,
            @NonNull TextView tvRate, @NonNull TextView tvTip, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.tabContainer = tabContainer;
        this.titleView = titleView;
        this.tvMerchantName = tvMerchantName;
        this.tvRate = tvRate;
        this.tvTip = tvTip;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so no container supplies layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself, which bind needs; the
        // parent still shapes the root's layout params.
        View root = inflater.inflate(ResourceIds.layout.activity_merchant_choose, parent, false);
        if (attachToParent) {
            // Needs parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantChooseBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // On the first null lookup control jumps to the code after this block with id naming that
        // view; for example, a missing tvTip is reported even if viewPager is missing as well,
        // because viewPager is checked later.
        missingId: {
            id = ResourceIds.id.btn_add;
            TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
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

            id = ResourceIds.id.tv_merchant_name;
            TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantName == null) {
                break missingId;
            }

            id = ResourceIds.id.tvRate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = ResourceIds.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = ResourceIds.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityMerchantChooseBinding((LinearLayout) rootView, btnAdd, tabContainer, titleView,
                    tvMerchantName, tvRate, tvTip, viewPager);
        }
        // The resource name gives the message a readable package:type/entry string instead of a
        // bare int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
