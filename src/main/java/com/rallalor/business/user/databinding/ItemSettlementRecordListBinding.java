/*
 * Gives typed access to the settlement record list item: a LinearLayout root plus one image and
 * three text views. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up the four children in order and either returns a fully populated binding or throws a
 * NullPointerException carrying the resource name of the first ID it could not find.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.user.ResourceIds;

import androidx.viewbinding.ViewBinding;

/**
 * All four public fields are final and non-null, because the only path to the constructor is the
 * successful end of bind.
 */
public final class ItemSettlementRecordListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView iconRight;

    public final TextView tvAmount;

    public final TextView tvStatus;

    public final TextView tvTime;

    private ItemSettlementRecordListBinding(LinearLayout rootView, ImageView iconRight,
            TextView tvAmount, TextView tvStatus, TextView tvTime) {
        this.rootView = rootView;
        this.iconRight = iconRight;
        this.tvAmount = tvAmount;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSettlementRecordListBinding inflate(LayoutInflater inflater) {
        // This overload detaches the result: a null parent with attachToParent false leaves the
        // root unattached.
        return inflate(inflater, null, false);
    }

    public static ItemSettlementRecordListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the item root itself; attaching
        // happens afterwards only when requested, and requires a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.item_settlement_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup overwrites id before searching, so the order below decides which name appears in
     * the error when several views are missing.
     */
    public static ItemSettlementRecordListBinding bind(View rootView) {
        // On the first missing view, the block exits with its ID for the error message.
        int id;
        missingId: {
            id = ResourceIds.id.iconRight;
            ImageView iconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconRight == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_amount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_status;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new ItemSettlementRecordListBinding((LinearLayout) rootView, iconRight, tvAmount,
                    tvStatus, tvTime);
        }
        // Example: with iconRight present but tv_amount absent, the message names tv_amount, and
        // tv_status and tv_time are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
