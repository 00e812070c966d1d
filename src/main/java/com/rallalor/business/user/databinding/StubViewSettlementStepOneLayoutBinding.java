/*
 * Binds the first settlement step screen, whose RelativeLayout root holds a next button, an
 * agreement row with a CheckBox and text, a TitleView and a later option. Inflation and binding
 * are split: the inflate overloads only create and optionally attach the tree, while bind resolves
 * the six children in order. bind either returns a binding with every field filled or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallalor.business.user.ResourceIds;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

/**
 * The root type here is RelativeLayout, unlike the LinearLayout roots of the other step and stub
 * bindings, so getRoot and the cast in bind return that type.
 */
public final class StubViewSettlementStepOneLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView btnStepOneNext;

    /**
     * The checkbox is exposed directly; reading or changing its checked state is left to the
     * caller.
     */
    public final CheckBox cbAgreement;

    /**
     * Holds both the agreement row container and, separately, its cbAgreement and tvAgreement
     * children, so either level can be shown, hidden or clicked.
     */
    public final LinearLayout llAgreement;

    public final TitleView titleView;

    public final TextView tvAgreement;

    public final TextView tvLater;

    private StubViewSettlementStepOneLayoutBinding(RelativeLayout rootView,
            TextView btnStepOneNext, CheckBox cbAgreement, LinearLayout llAgreement,
            TitleView titleView, TextView tvAgreement, TextView tvLater) {
        this.rootView = rootView;
        this.btnStepOneNext = btnStepOneNext;
        this.cbAgreement = cbAgreement;
        this.llAgreement = llAgreement;
        this.titleView = titleView;
        this.tvAgreement = tvAgreement;
        this.tvLater = tvLater;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached root with no parent-derived layout params.
     */
    public static StubViewSettlementStepOneLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StubViewSettlementStepOneLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false is fixed so the returned view is this layout's RelativeLayout and not the parent;
        // attaching is handled by the next check.
        View root = inflater.inflate(ResourceIds.layout.stub_view_settlement_step_one_layout, parent, false);
        // Requires a non-null parent when true; a null parent here throws a NullPointerException
        // from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order runs btnStepOneNext, cbAgreement, llAgreement, titleView, tvAgreement,
     * tv_later; the first gap decides the reported name.
     */
    public static StubViewSettlementStepOneLayoutBinding bind(View rootView) {
        // On the first missing view, the block exits with its ID for the error message.
        int id;
        missingId: {
            id = ResourceIds.id.btnStepOneNext;
            TextView btnStepOneNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnStepOneNext == null) {
                break missingId;
            }

            id = ResourceIds.id.cbAgreement;
            CheckBox cbAgreement = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = ResourceIds.id.llAgreement;
            LinearLayout llAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAgreement == null) {
                break missingId;
            }

            id = ResourceIds.id.titleView;
            TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.id.tvAgreement;
            TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_later;
            TextView tvLater = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLater == null) {
                break missingId;
            }

            // Cast fails with ClassCastException if the root passed to bind is not a
            // RelativeLayout.
            return new StubViewSettlementStepOneLayoutBinding((RelativeLayout) rootView,
                    btnStepOneNext, cbAgreement, llAgreement, titleView, tvAgreement, tvLater);
        }
        // If cbAgreement is missing, for instance, its resource name goes into the message and the
        // remaining four IDs are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
