/*
 * Binds one item_debug_network_info layout to typed fields. inflate inflates the layout and passes
 * its root to bind, which resolves seventeen child views by id in a fixed order and builds the
 * binding only if every lookup succeeds. The fields are a nested ConstraintLayout, two
 * RecyclerViews, two JsonRecyclerViews, two HorizontalScrollViews and ten TextViews. getRoot
 * returns the root the binding was built from. Any missing child ends bind with an exception
 * naming that child, so no instance holds an empty field.
 */
package com.rallalor.debugtool.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallalor.debugtool.R;
import com.rallalor.debugtool.jsonview.JsonRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemDebugNetworkInfoBinding implements ViewBinding {
    /**
     * The fully qualified ConstraintLayout here, in getRoot, in the constructor and in the final
     * cast is the same class as the imported one used for detailView.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * A descendant of the root found by id, distinct from rootView itself.
     */
    @NonNull
    public final ConstraintLayout detailView;

    @NonNull
    public final RecyclerView rcyReqHeaders;

    /**
     * Both JsonRecyclerView fields are bound as that exact class; a plain RecyclerView at these
     * ids would fail the cast in bind.
     */
    @NonNull
    public final JsonRecyclerView rcyRequestJson;

    @NonNull
    public final RecyclerView rcyRespHeaders;

    @NonNull
    public final JsonRecyclerView rcyResponseJson;

    @NonNull
    public final HorizontalScrollView scrRequest;

    @NonNull
    public final HorizontalScrollView scrResponse;

    @NonNull
    public final TextView tvCostTime;

    @NonNull
    public final TextView tvReqHeadersTips;

    @NonNull
    public final TextView tvRequestTips;

    /**
     * 复制
     */
    @NonNull
    public final TextView tvRequestTipsCopy;

    @NonNull
    public final TextView tvRespHeadersTips;

    @NonNull
    public final TextView tvResponseTips;

    /**
     * 复制
     */
    @NonNull
    public final TextView tvResponseTipsCopy;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUrl;

    /**
     * Private, so instances come only from bind, which passes only non-null views. The argument
     * order must match the call at the end of bind: many neighbouring parameters share a type, so
     * a swap would still compile but put views in the wrong fields.
     */
    private ItemDebugNetworkInfoBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                        @NonNull ConstraintLayout detailView, @NonNull RecyclerView rcyReqHeaders,
                                        @NonNull JsonRecyclerView rcyRequestJson, @NonNull RecyclerView rcyRespHeaders,
                                        @NonNull JsonRecyclerView rcyResponseJson,
                                        @NonNull HorizontalScrollView scrRequest,
                                        @NonNull HorizontalScrollView scrResponse, @NonNull TextView tvCostTime,
                                        @NonNull TextView tvReqHeadersTips, @NonNull TextView tvRequestTips,
                                        @NonNull TextView tvRequestTipsCopy, @NonNull TextView tvRespHeadersTips,
                                        @NonNull TextView tvResponseTips, @NonNull TextView tvResponseTipsCopy,
                                        @NonNull TextView tvState, @NonNull TextView tvTime,
                                        @NonNull TextView tvUrl) {
        this.rootView = rootView;
        this.detailView = detailView;
        this.rcyReqHeaders = rcyReqHeaders;
        this.rcyRequestJson = rcyRequestJson;
        this.rcyRespHeaders = rcyRespHeaders;
        this.rcyResponseJson = rcyResponseJson;
        this.scrRequest = scrRequest;
        this.scrResponse = scrResponse;
        this.tvCostTime = tvCostTime;
        this.tvReqHeadersTips = tvReqHeadersTips;
        this.tvRequestTips = tvRequestTips;
        this.tvRequestTipsCopy = tvRequestTipsCopy;
        this.tvRespHeadersTips = tvRespHeadersTips;
        this.tvResponseTips = tvResponseTips;
        this.tvResponseTipsCopy = tvResponseTipsCopy;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvUrl = tvUrl;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDebugNetworkInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDebugNetworkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is given only for layout params. Attaching is a separate step, so bind always
        // receives the inflated layout root and not the parent. With attachToParent true the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_debug_network_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDebugNetworkInfoBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after any break it still holds the id that failed.
        int id;
        missingId:
        {
            // Lookups run in declaration order and stop at the first absent view. Later ids are
            // not checked, so one exception reports at most one missing view even if several are
            // gone.
            id = R.id.detailView;
            ConstraintLayout detailView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            id = R.id.rcyReqHeaders;
            RecyclerView rcyReqHeaders = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcyReqHeaders == null) {
                break missingId;
            }

            id = R.id.rcyRequestJson;
            // The result is cast straight to JsonRecyclerView; a view of a different class under
            // this id throws ClassCastException here instead of the missing-view exception.
            JsonRecyclerView rcyRequestJson = (JsonRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcyRequestJson == null) {
                break missingId;
            }

            id = R.id.rcyRespHeaders;
            RecyclerView rcyRespHeaders = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcyRespHeaders == null) {
                break missingId;
            }

            id = R.id.rcyResponseJson;
            JsonRecyclerView rcyResponseJson = (JsonRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcyResponseJson == null) {
                break missingId;
            }

            id = R.id.scrRequest;
            HorizontalScrollView scrRequest = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrRequest == null) {
                break missingId;
            }

            id = R.id.scrResponse;
            HorizontalScrollView scrResponse = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrResponse == null) {
                break missingId;
            }

            // Example: if the seven views above are all found but tvCostTime is not, the break
            // skips the remaining nine lookups and the exception names tvCostTime.
            id = R.id.tvCostTime;
            TextView tvCostTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCostTime == null) {
                break missingId;
            }

            id = R.id.tvReqHeadersTips;
            TextView tvReqHeadersTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReqHeadersTips == null) {
                break missingId;
            }

            id = R.id.tvRequestTips;
            TextView tvRequestTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRequestTips == null) {
                break missingId;
            }

            id = R.id.tvRequestTipsCopy;
            TextView tvRequestTipsCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRequestTipsCopy == null) {
                break missingId;
            }

            id = R.id.tvRespHeadersTips;
            TextView tvRespHeadersTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRespHeadersTips == null) {
                break missingId;
            }

            id = R.id.tvResponseTips;
            TextView tvResponseTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResponseTips == null) {
                break missingId;
            }

            id = R.id.tvResponseTipsCopy;
            TextView tvResponseTipsCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResponseTipsCopy == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvUrl;
            TextView tvUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUrl == null) {
                break missingId;
            }

            // This is reached only when all seventeen lookups succeed. The root cast throws
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new ItemDebugNetworkInfoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    detailView, rcyReqHeaders, rcyRequestJson, rcyRespHeaders, rcyResponseJson, scrRequest, scrResponse,
                    tvCostTime, tvReqHeadersTips, tvRequestTips, tvRequestTipsCopy, tvRespHeadersTips, tvResponseTips,
                    tvResponseTipsCopy, tvState, tvTime, tvUrl);
        }
        // getResourceName turns the numeric id into a package:type/entry name, and throws
        // Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that one name, so it identifies exactly the
        // view whose lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
