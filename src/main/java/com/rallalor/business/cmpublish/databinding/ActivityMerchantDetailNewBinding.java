/*
 * Binds the activity_merchant_detail_new layout, whose root must be a CoordinatorLayout, resolving
 * 19 required child views into typed final fields. One of these fields is a nested
 * LayoutExpectedEarningsBinding built from the included view. The inflate overloads inflate the
 * resource and hand the root to bind; callers with a root already in hand call bind themselves.
 * bind checks the children in a fixed order, throws a NullPointerException naming the first
 * missing id, and otherwise passes every reference to the private constructor. The resulting
 * object holds those references without changing them.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.business.cmpublish.view.CustomStarRatingView;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, since the constructor is private; each field therefore refers to
 * a view that bind actually found.
 */
public final class ActivityMerchantDetailNewBinding implements ViewBinding {
    /**
     * Private, and handed out by getRoot as a CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final Banner banner;

    @NonNull
    public final AppCompatButton btnPromote;

    /**
     * A nested binding for the view found under include_expected_earnings, not the view itself;
     * bind builds it before constructing this object.
     */
    @NonNull
    public final LayoutExpectedEarningsBinding includeExpectedEarnings;

    @NonNull
    public final ImageView ivBottomImage;

    @NonNull
    public final LinearLayout llPublish;

    @NonNull
    public final LinearLayout llRate;

    @NonNull
    public final CustomStarRatingView ratingBar;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBusinessHours;

    @NonNull
    public final TextView tvBusinessHoursLabel;

    @NonNull
    public final TextView tvBusinessHoursState;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvMerchantName;

    @NonNull
    public final TextView tvRating;

    /**
     * Comes from tv_rating_1, which bind looks up separately from tv_rating; both must be present.
     */
    @NonNull
    public final TextView tvRating1;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Assigns the 20 references it receives, the root included, in the same order as its
     * parameters; bind passes them in that order, so reordering parameters means changing bind's
     * call too.
     */
    private ActivityMerchantDetailNewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull Banner banner, @NonNull AppCompatButton btnPromote,
            @NonNull LayoutExpectedEarningsBinding includeExpectedEarnings, @NonNull ImageView ivBottomImage,
            @NonNull LinearLayout llPublish, @NonNull LinearLayout llRate, @NonNull CustomStarRatingView ratingBar,
            @NonNull LinearLayout tabContainer, @NonNull Toolbar toolbar, @NonNull TextView tvAddress,
            @NonNull TextView tvBusinessHours, @NonNull TextView tvBusinessHoursLabel,
            @NonNull TextView tvBusinessHoursState, @NonNull TextView tvDistance, @NonNull TextView tvMerchantName,
            @NonNull TextView tvRating, @NonNull TextView tvRating1, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.banner = banner;
        this.btnPromote = btnPromote;
        this.includeExpectedEarnings = includeExpectedEarnings;
        this.ivBottomImage = ivBottomImage;
        this.llPublish = llPublish;
        this.llRate = llRate;
        this.ratingBar = ratingBar;
        this.tabContainer = tabContainer;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvBusinessHours = tvBusinessHours;
        this.tvBusinessHoursLabel = tvBusinessHoursLabel;
        this.tvBusinessHoursState = tvBusinessHoursState;
        this.tvDistance = tvDistance;
        this.tvMerchantName = tvMerchantName;
        this.tvRating = tvRating;
        this.tvRating1 = tvRating1;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is neither attached
        // nor given layout params by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantDetailNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned View is the CoordinatorLayout root that
        // bind casts, not the parent.
        View root = inflater.inflate(ResourceIds.layout.activity_merchant_detail_new, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and then parent must be non-null or this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantDetailNewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks here with id holding the id just tried; only when all 19
        // checks pass does control reach the return, so the code after the block always reports a
        // missing view.
        missingId: {
            id = ResourceIds.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = ResourceIds.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // Lookups run top to bottom, so if btnPromote and viewPager are both absent, the break
            // happens here and the message names btnPromote.
            id = ResourceIds.id.btnPromote;
            AppCompatButton btnPromote = ViewBindings.findChildViewById(rootView, id);
            if (btnPromote == null) {
                break missingId;
            }

            id = ResourceIds.id.include_expected_earnings;
            View includeExpectedEarnings = ViewBindings.findChildViewById(rootView, id);
            if (includeExpectedEarnings == null) {
                break missingId;
            }
            // Runs only after the null check above, so LayoutExpectedEarningsBinding.bind always
            // receives a real view.
            LayoutExpectedEarningsBinding binding_includeExpectedEarnings = LayoutExpectedEarningsBinding.bind(includeExpectedEarnings);

            id = ResourceIds.id.iv_bottom_image;
            ImageView ivBottomImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomImage == null) {
                break missingId;
            }

            id = ResourceIds.id.llPublish;
            LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
            if (llPublish == null) {
                break missingId;
            }

            id = ResourceIds.id.llRate;
            LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
            if (llRate == null) {
                break missingId;
            }

            id = ResourceIds.id.rating_bar;
            CustomStarRatingView ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = ResourceIds.id.tabContainer;
            LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = ResourceIds.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_business_hours;
            TextView tvBusinessHours = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessHours == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_business_hours_label;
            TextView tvBusinessHoursLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessHoursLabel == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_business_hours_state;
            TextView tvBusinessHoursState = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessHoursState == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_merchant_name;
            TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantName == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_rating;
            TextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_rating_1;
            TextView tvRating1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRating1 == null) {
                break missingId;
            }

            id = ResourceIds.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView must be a CoordinatorLayout; any other root type throws ClassCastException
            // here, after every child lookup has succeeded.
            return new ActivityMerchantDetailNewBinding((CoordinatorLayout) rootView, appbar, banner, btnPromote,
                    binding_includeExpectedEarnings, ivBottomImage, llPublish, llRate, ratingBar, tabContainer, toolbar,
                    tvAddress, tvBusinessHours, tvBusinessHoursLabel, tvBusinessHoursState, tvDistance, tvMerchantName,
                    tvRating, tvRating1, viewPager);
        }
        // getResourceName maps the failing int id to its package:type/entry name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, keeping bind's @NonNull result always fully populated.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
