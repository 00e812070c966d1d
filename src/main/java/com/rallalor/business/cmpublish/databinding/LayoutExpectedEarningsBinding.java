/*
 * Binds the expected-earnings layout to typed fields: a LinearLayout root holding a commission
 * group and several text views for points, commission, money and promo percentages, an estimate
 * and a rate description. inflate builds R.layout.layout_expected_earnings and passes the root to
 * bind. bind looks up all ten children in turn and throws naming the first missing one. Callers
 * then set text or visibility through the public final fields directly, and the instance holds no
 * other state.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.cmpublish.R;

public final class LayoutExpectedEarningsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found by id as a child, unlike in LayoutExpectedListEarningsBinding, where the root itself
     * is also stored as an extra field.
     */
    public final LinearLayout layoutCommission;

    public final TextView tvCommissionLabel;

    public final TextView tvCommissionValue;

    public final TextView tvEstimated;

    public final TextView tvMoneyPercent;

    public final TextView tvMoneyStart;

    public final TextView tvPointsLabel;

    public final TextView tvPointsValue;

    public final TextView tvPromoPercent;

    public final TextView tvRateDescription;

    /**
     * Private; bind is the only caller, and it passes a found view for every parameter.
     */
    private LayoutExpectedEarningsBinding(LinearLayout rootView, LinearLayout layoutCommission,
            TextView tvCommissionLabel, TextView tvCommissionValue, TextView tvEstimated,
            TextView tvMoneyPercent, TextView tvMoneyStart, TextView tvPointsLabel,
            TextView tvPointsValue, TextView tvPromoPercent, TextView tvRateDescription) {
        this.rootView = rootView;
        this.layoutCommission = layoutCommission;
        this.tvCommissionLabel = tvCommissionLabel;
        this.tvCommissionValue = tvCommissionValue;
        this.tvEstimated = tvEstimated;
        this.tvMoneyPercent = tvMoneyPercent;
        this.tvMoneyStart = tvMoneyStart;
        this.tvPointsLabel = tvPointsLabel;
        this.tvPointsValue = tvPointsValue;
        this.tvPromoPercent = tvPromoPercent;
        this.tvRateDescription = tvRateDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, no LayoutParams are built from a container and nothing is attached, so
     * the caller must place getRoot itself.
     */
    public static LayoutExpectedEarningsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutExpectedEarningsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; attachment is done by
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_expected_earnings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids mix snake_case, such as tv_estimated, and camelCase, such as tvMoneyPercent, exactly
     * as they appear in the layout, while every field name is camelCase. A rename in the layout
     * changes the R.id constant used here.
     */
    public static LayoutExpectedEarningsBinding bind(View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.layout_commission;
            LinearLayout layoutCommission = ViewBindings.findChildViewById(rootView, id);
            if (layoutCommission == null) {
                break missingId;
            }

            id = R.id.tv_commission_label;
            TextView tvCommissionLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCommissionLabel == null) {
                break missingId;
            }

            id = R.id.tv_commission_value;
            TextView tvCommissionValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCommissionValue == null) {
                break missingId;
            }

            id = R.id.tv_estimated;
            TextView tvEstimated = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimated == null) {
                break missingId;
            }

            // A camelCase id among snake_case neighbours; the field name matches it unchanged.
            id = R.id.tvMoneyPercent;
            TextView tvMoneyPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyPercent == null) {
                break missingId;
            }

            id = R.id.tvMoneyStart;
            TextView tvMoneyStart = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyStart == null) {
                break missingId;
            }

            id = R.id.tv_points_label;
            TextView tvPointsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsLabel == null) {
                break missingId;
            }

            id = R.id.tv_points_value;
            TextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsValue == null) {
                break missingId;
            }

            id = R.id.tvPromoPercent;
            TextView tvPromoPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoPercent == null) {
                break missingId;
            }

            id = R.id.tv_rate_description;
            TextView tvRateDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvRateDescription == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; the cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new LayoutExpectedEarningsBinding((LinearLayout) rootView, layoutCommission,
                    tvCommissionLabel, tvCommissionValue, tvEstimated, tvMoneyPercent, tvMoneyStart,
                    tvPointsLabel, tvPointsValue, tvPromoPercent, tvRateDescription);
        }
        // id holds the last value assigned before the break. If the points label is the first
        // child missing, the name is that of R.id.tv_points_label, even when tv_points_value and
        // later views are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
