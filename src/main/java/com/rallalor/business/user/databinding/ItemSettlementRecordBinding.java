/*
 * Wraps the settlement record item layout so callers get its root RelativeLayout and five child
 * views as typed fields instead of repeated lookups. Both inflate overloads lead into bind, which
 * resolves every child by ID in a fixed order. It builds the instance only when all five are
 * found; otherwise it throws, naming the first missing ID. The fields are set once in the private
 * constructor, so a binding stays tied to the view tree it was built from.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallalor.business.user.ResourceIds;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only through bind, so every public field is non-null once a caller holds a
 * binding.
 */
public final class ItemSettlementRecordBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivStatus;

    public final TextView tvAmount;

    public final TextView tvStatusTag;

    public final TextView tvTime;

    public final TextView tvTitle;

    private ItemSettlementRecordBinding(RelativeLayout rootView, ImageView ivStatus,
            TextView tvAmount, TextView tvStatusTag, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvAmount = tvAmount;
        this.tvStatusTag = tvStatusTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the inflated root gets no layout params from a container; the caller
     * must attach it somewhere itself.
     */
    public static ItemSettlementRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSettlementRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value as the new root rather than the parent, so bind
        // searches the right tree; the parent still supplies layout params. If attachToParent is
        // true with a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(ResourceIds.layout.item_settlement_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSettlementRecordBinding bind(View rootView) {
        // On the first missing view, the loop exits with its ID for the error message.
        int id;
        missingId: {
            id = ResourceIds.id.ivStatus;
            ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = ResourceIds.id.tvAmount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = ResourceIds.id.tvStatusTag;
            TextView tvStatusTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatusTag == null) {
                break missingId;
            }

            id = ResourceIds.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = ResourceIds.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException here, even after every lookup succeeded.
            return new ItemSettlementRecordBinding((RelativeLayout) rootView, ivStatus, tvAmount,
                    tvStatusTag, tvTime, tvTitle);
        }
        // id still holds the last ID tried: if tvTime is absent, its resource name is reported and
        // tvTitle is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
