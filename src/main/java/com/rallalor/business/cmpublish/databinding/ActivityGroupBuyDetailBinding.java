/*
 * Binds the group-buy detail screen's CoordinatorLayout root to typed fields: two Banner widgets,
 * an AppCompatButton, four LinearLayouts, an ImageView, nine TextViews and a nested binding for an
 * included sub-layout. Both inflate overloads funnel into bind, which resolves every view in a
 * fixed order and either returns a fully populated instance or throws. Because the constructor is
 * private and only bind calls it, no instance exists with a null field. The nested binding is
 * created inside bind from the included sub-tree, so bind depends on
 * LayoutExpectedEarningsBinding.bind accepting that sub-tree.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rallalor.business.cmpublish.ResourceIds;
import com.youth.banner.Banner;

public final class ActivityGroupBuyDetailBinding implements ViewBinding {
    public final Banner bannerDetailImages;
    public final Banner bannerGroupBuy;
    public final AppCompatButton btnPublishNote;
    /**
     * Holds a binding object rather than a View, so the included layout's own children are reached
     * through it. It is built from the view found under include_expected_earnings.
     */
    public final LayoutExpectedEarningsBinding includeExpectedEarnings;
    public final LinearLayout layoutGroupBuyItems;
    public final LinearLayout llAvailableTime;
    public final LinearLayout llUnavailableTime;
    public final LinearLayout llValidityPeriod;
    /**
     * Kept private and reached through getRoot, which returns it typed as CoordinatorLayout rather
     * than as a plain View.
     */
    private final CoordinatorLayout rootView;
    /**
     * Typed as ImageView: bind casts the view found under the titleView id to ImageView, so a
     * widget of another type there raises ClassCastException.
     */
    public final ImageView titleView;
    public final TextView tvAvailableTime;
    public final TextView tvCurrentPrice;
    public final TextView tvGroupBuyName;
    public final TextView tvOriginalPrice;
    public final TextView tvRefundPolicy;
    public final TextView tvSales;
    public final TextView tvServiceTags;
    public final TextView tvUnavailableTime;
    public final TextView tvValidityPeriod;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so each value it stores
     * is non-null.
     */
    private ActivityGroupBuyDetailBinding(CoordinatorLayout rootView, Banner bannerDetailImages, Banner bannerGroupBuy,
        AppCompatButton btnPublishNote, LayoutExpectedEarningsBinding includeExpectedEarnings,
        LinearLayout layoutGroupBuyItems, LinearLayout llAvailableTime, LinearLayout llUnavailableTime,
        LinearLayout llValidityPeriod, ImageView titleView, TextView tvAvailableTime, TextView tvCurrentPrice,
        TextView tvGroupBuyName, TextView tvOriginalPrice, TextView tvRefundPolicy, TextView tvSales,
        TextView tvServiceTags, TextView tvUnavailableTime, TextView tvValidityPeriod) {
        this.rootView = rootView;
        this.bannerDetailImages = bannerDetailImages;
        this.bannerGroupBuy = bannerGroupBuy;
        this.btnPublishNote = btnPublishNote;
        this.includeExpectedEarnings = includeExpectedEarnings;
        this.layoutGroupBuyItems = layoutGroupBuyItems;
        this.llAvailableTime = llAvailableTime;
        this.llUnavailableTime = llUnavailableTime;
        this.llValidityPeriod = llValidityPeriod;
        this.titleView = titleView;
        this.tvAvailableTime = tvAvailableTime;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvGroupBuyName = tvGroupBuyName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvRefundPolicy = tvRefundPolicy;
        this.tvSales = tvSales;
        this.tvServiceTags = tvServiceTags;
        this.tvUnavailableTime = tvUnavailableTime;
        this.tvValidityPeriod = tvValidityPeriod;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and gets no layout params derived
     * from a parent.
     */
    public static ActivityGroupBuyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to LayoutInflater and attaches manually with addView, while still
     * passing parent so that layout params come from it. With attachToParent true, parent must be
     * non-null. bind runs after addView, so if bind throws, the inflated view stays attached to
     * parent.
     */
    public static ActivityGroupBuyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(ResourceIds.layout.activity_group_buy_detail, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up the children in the nesting order below, searching beneath the given view via
     * ViewBindings.findChildViewById. A null result at any level skips the remaining checks and
     * drops straight to the throw at the end.
     */
    public static ActivityGroupBuyDetailBinding bind(View view) {
        int id = ResourceIds.id.bannerDetailImages;
        Banner bannerDetailImages = (Banner) ViewBindings.findChildViewById(view, id);
        if (bannerDetailImages != null) {
            id = ResourceIds.id.banner_group_buy;
            Banner bannerGroupBuy = (Banner) ViewBindings.findChildViewById(view, id);
            if (bannerGroupBuy != null) {
                id = ResourceIds.id.btn_publish_note;
                AppCompatButton btnPublishNote = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                if (btnPublishNote != null) {
                    id = ResourceIds.id.include_expected_earnings;
                    // The include is fetched as a plain View and checked for null first. Only then
                    // is it handed to LayoutExpectedEarningsBinding.bind, which builds the nested
                    // binding from that sub-tree before the remaining lookups continue.
                    View includeView = ViewBindings.findChildViewById(view, id);
                    if (includeView != null) {
                        // Any exception raised by this nested bind propagates out of this method
                        // unchanged and bypasses the throw at the end.
                        LayoutExpectedEarningsBinding includeExpectedEarnings = LayoutExpectedEarningsBinding.bind(includeView);
                        id = ResourceIds.id.layout_group_buy_items;
                        LinearLayout layoutGroupBuyItems = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (layoutGroupBuyItems != null) {
                            id = ResourceIds.id.ll_available_time;
                            LinearLayout llAvailableTime = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (llAvailableTime != null) {
                                id = ResourceIds.id.ll_unavailable_time;
                                LinearLayout llUnavailableTime = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (llUnavailableTime != null) {
                                    id = ResourceIds.id.ll_validity_period;
                                    LinearLayout llValidityPeriod = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (llValidityPeriod != null) {
                                        id = ResourceIds.id.titleView;
                                        ImageView titleView = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (titleView != null) {
                                            id = ResourceIds.id.tv_available_time;
                                            TextView tvAvailableTime = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvAvailableTime != null) {
                                                id = ResourceIds.id.tv_current_price;
                                                TextView tvCurrentPrice = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvCurrentPrice != null) {
                                                    id = ResourceIds.id.tv_group_buy_name;
                                                    TextView tvGroupBuyName = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvGroupBuyName != null) {
                                                        id = ResourceIds.id.tv_original_price;
                                                        TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvOriginalPrice != null) {
                                                            id = ResourceIds.id.tv_refund_policy;
                                                            TextView tvRefundPolicy = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvRefundPolicy != null) {
                                                                id = ResourceIds.id.tv_sales;
                                                                TextView tvSales = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvSales != null) {
                                                                    id = ResourceIds.id.tv_service_tags;
                                                                    TextView tvServiceTags = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvServiceTags != null) {
                                                                        id = ResourceIds.id.tv_unavailable_time;
                                                                        TextView tvUnavailableTime = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvUnavailableTime != null) {
                                                                            id = ResourceIds.id.tv_validity_period;
                                                                            TextView tvValidityPeriod = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (tvValidityPeriod != null) {
                                                                                // Reached only when all eighteen lookups returned
                                                                                // non-null. The root cast requires the layout root
                                                                                // to be a CoordinatorLayout.
                                                                                return new ActivityGroupBuyDetailBinding((CoordinatorLayout) view, bannerDetailImages, bannerGroupBuy, btnPublishNote, includeExpectedEarnings, layoutGroupBuyItems, llAvailableTime, llUnavailableTime, llValidityPeriod, titleView, tvAvailableTime, tvCurrentPrice, tvGroupBuyName, tvOriginalPrice, tvRefundPolicy, tvSales, tvServiceTags, tvUnavailableTime, tvValidityPeriod);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id assigned, which is the one whose lookup returned null, so the
        // message names the first missing view. For example, if every view through tv_sales is
        // found but tv_service_tags is not, the message carries the tv_service_tags resource name
        // returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
