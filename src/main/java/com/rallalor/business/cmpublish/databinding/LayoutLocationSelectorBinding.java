/*
 * Holds typed references to the views of the layout_location_selector layout, so callers can reach
 * them without their own lookups. Both inflate overloads create the view tree and hand it to bind.
 * bind looks up each required child in a fixed order and builds the instance only when all twelve
 * are present. On the way it wraps the expected-earnings include in its own
 * LayoutExpectedListEarningsBinding. The fields are final and set once, and the first missing view
 * ends binding with a NullPointerException naming its resource.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallalor.business.cmpublish.ResourceIds;

public final class LayoutLocationSelectorBinding implements ViewBinding {
    /**
     * The layout's outermost LinearLayout is kept private and reached through getRoot, while the
     * child views below are public final so callers use them directly.
     */
    private final LinearLayout rootView;
    public final FrameLayout deleteLocation;
    public final FrameLayout deleteMerchant;
    public final ImageView icon;
    /**
     * This is a nested binding for the included expected-earnings layout rather than a raw view,
     * so its own children are reachable through it.
     */
    public final LayoutExpectedListEarningsBinding includeExpectedEarnings;
    public final ImageView ivArrow;
    public final ConstraintLayout layoutSelectedLocation;
    public final ConstraintLayout layoutSelectedMerchant;
    public final LinearLayout llLocationSelector;
    public final ImageView locationIcon;
    public final TextView score;
    public final TextView tvLocationAddress;
    public final TextView tvMerchantAddress;

    /**
     * The constructor is private so instances come only from bind, which has already checked that
     * every argument is non-null.
     */
    private LayoutLocationSelectorBinding(LinearLayout rootView, FrameLayout deleteLocation, FrameLayout deleteMerchant, ImageView icon, LayoutExpectedListEarningsBinding includeExpectedEarnings, ImageView ivArrow, ConstraintLayout layoutSelectedLocation, ConstraintLayout layoutSelectedMerchant, LinearLayout llLocationSelector, ImageView locationIcon, TextView score, TextView tvLocationAddress, TextView tvMerchantAddress) {
        this.rootView = rootView;
        this.deleteLocation = deleteLocation;
        this.deleteMerchant = deleteMerchant;
        this.icon = icon;
        this.includeExpectedEarnings = includeExpectedEarnings;
        this.ivArrow = ivArrow;
        this.layoutSelectedLocation = layoutSelectedLocation;
        this.layoutSelectedMerchant = layoutSelectedMerchant;
        this.llLocationSelector = llLocationSelector;
        this.locationIcon = locationIcon;
        this.score = score;
        this.tvLocationAddress = tvLocationAddress;
        this.tvMerchantAddress = tvMerchantAddress;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, matching the cast applied to the root
     * in bind.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent: the inflated root gets no layout params from a container
     * and is not attached anywhere.
     */
    public static LayoutLocationSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot always false, so the inflater returns the layout's own root
     * rather than the parent, while a given parent still supplies layout params. Attaching is then
     * done by hand with addView, so parent must be non-null whenever attachToParent is true.
     */
    public static LayoutLocationSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.layout_location_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById, which searches the root's
     * descendants but not the root itself. id is overwritten before every lookup, so it always
     * holds the one being checked. For example, if deleteLocation and deleteMerchant are found but
     * icon is absent, the chain stops with id equal to the icon resource, and that name ends up in
     * the exception.
     */
    public static LayoutLocationSelectorBinding bind(View rootView) {
        int id = ResourceIds.id.deleteLocation;
        FrameLayout deleteLocation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (deleteLocation != null) {
            id = ResourceIds.id.deleteMerchant;
            FrameLayout deleteMerchant = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (deleteMerchant != null) {
                id = ResourceIds.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = ResourceIds.id.include_expected_earnings;
                    // The include is found as a plain View; the nested bind that follows does that
                    // layout's own lookups before this chain resumes with ivArrow.
                    View includeExpectedEarnings = ViewBindings.findChildViewById(rootView, id);
                    if (includeExpectedEarnings != null) {
                        LayoutExpectedListEarningsBinding binding_includeExpectedEarnings = LayoutExpectedListEarningsBinding.bind(includeExpectedEarnings);
                        id = ResourceIds.id.ivArrow;
                        ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivArrow != null) {
                            id = ResourceIds.id.layoutSelectedLocation;
                            ConstraintLayout layoutSelectedLocation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (layoutSelectedLocation != null) {
                                id = ResourceIds.id.layoutSelectedMerchant;
                                ConstraintLayout layoutSelectedMerchant = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (layoutSelectedMerchant != null) {
                                    id = ResourceIds.id.ll_location_selector;
                                    LinearLayout llLocationSelector = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llLocationSelector != null) {
                                        id = ResourceIds.id.locationIcon;
                                        ImageView locationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (locationIcon != null) {
                                            id = ResourceIds.id.score;
                                            TextView score = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (score != null) {
                                                id = ResourceIds.id.tvLocationAddress;
                                                TextView tvLocationAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvLocationAddress != null) {
                                                    id = ResourceIds.id.tvMerchantAddress;
                                                    TextView tvMerchantAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvMerchantAddress != null) {
                                                        // rootView is cast to LinearLayout, so binding a
                                                        // view whose root is another type fails with
                                                        // ClassCastException even when all children exist.
                                                        return new LayoutLocationSelectorBinding((LinearLayout) rootView, deleteLocation, deleteMerchant, icon, binding_includeExpectedEarnings, ivArrow, layoutSelectedLocation, layoutSelectedMerchant, llLocationSelector, locationIcon, score, tvLocationAddress, tvMerchantAddress);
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

        // Reached only when some lookup returned null; getResourceName turns the last assigned id
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
