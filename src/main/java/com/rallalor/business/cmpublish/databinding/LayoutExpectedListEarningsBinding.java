/*
 * Binds the expected list earnings layout: a LinearLayout root containing a commission group and
 * label and value text views for commission and points. inflate builds
 * R.layout.layout_expected_list_earnings and passes the root to bind. bind resolves the commission
 * group and the four text views, and exposes the root twice, as getRoot and as
 * layoutExpectedEarnings.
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

public final class LayoutExpectedListEarningsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout layoutCommission;

    /**
     * Not a child lookup: bind fills it with the root view itself, so it is the same object
     * getRoot returns.
     */
    public final LinearLayout layoutExpectedEarnings;

    public final TextView tvCommissionLabel;

    public final TextView tvCommissionValue;

    public final TextView tvPointsLabel;

    public final TextView tvPointsValue;

    private LayoutExpectedListEarningsBinding(LinearLayout rootView,
            LinearLayout layoutCommission, LinearLayout layoutExpectedEarnings,
            TextView tvCommissionLabel, TextView tvCommissionValue, TextView tvPointsLabel,
            TextView tvPointsValue) {
        this.rootView = rootView;
        this.layoutCommission = layoutCommission;
        this.layoutExpectedEarnings = layoutExpectedEarnings;
        this.tvCommissionLabel = tvCommissionLabel;
        this.tvCommissionValue = tvCommissionValue;
        this.tvPointsLabel = tvPointsLabel;
        this.tvPointsValue = tvPointsValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutExpectedListEarningsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutExpectedListEarningsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root, not parent, reaches bind; addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_expected_list_earnings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Five lookups in total, with layout_commission first; the root must be a LinearLayout because
     * it is cast twice.
     */
    public static LayoutExpectedListEarningsBinding bind(View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.layout_commission;
            LinearLayout layoutCommission = ViewBindings.findChildViewById(rootView, id);
            if (layoutCommission == null) {
                break missingId;
            }

            // The cast comes after the first lookup, so a root missing layout_commission reports
            // that id before a wrong root type can throw ClassCastException.
            LinearLayout layoutExpectedEarnings = (LinearLayout) rootView;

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

            // rootView and layoutExpectedEarnings receive the same LinearLayout instance.
            return new LayoutExpectedListEarningsBinding(
                    (LinearLayout) rootView, layoutCommission, layoutExpectedEarnings,
                    tvCommissionLabel, tvCommissionValue, tvPointsLabel, tvPointsValue);
        }
        // id names the first of the five lookups that returned null; for example,
        // tv_commission_value when the label was found but the value was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
