/*
 * Binds the third settlement step form: a LinearLayout root with ten children, among them a card
 * number EditText, two PhoneEditText fields, a scan-card icon, an agreement row and a submit
 * button. Callers obtain it through either inflate overload or by handing an existing tree to
 * bind. bind looks the children up one after another and constructs the binding only when none is
 * missing. A missing view stops the sequence and raises a NullPointerException with that ID's
 * resource name. Every lookup casts to the field's declared type, so the layout's widget classes
 * must match exactly or be subclasses.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.bcommon.widget.PhoneEditText;
import com.rallalor.business.user.ResourceIds;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

/**
 * All ten public fields are final and set only by the private constructor, so a binding never
 * points at views outside the tree it was bound to.
 */
public final class StubViewSettlementStepThreeLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView btnSubmit;

    public final CheckBox cbAgreement;

    public final EditText etCardNo;

    /**
     * PhoneEditText is a project widget from a separate package; the view under this ID must be of
     * that class for bind to succeed.
     */
    public final PhoneEditText etPhoneNumber;

    public final ImageView ivScanCard;

    public final LinearLayout llAgreement;

    public final TitleView titleView;

    public final TextView tvAgreement;

    /**
     * Typed as PhoneEditText, not TextView, so the layout view under tvUserIdNumber must be a
     * PhoneEditText or the cast in bind throws.
     */
    public final PhoneEditText tvUserIdNumber;

    public final TextView tvUserName;

    private StubViewSettlementStepThreeLayoutBinding(LinearLayout rootView, TextView btnSubmit,
            CheckBox cbAgreement, EditText etCardNo, PhoneEditText etPhoneNumber,
            ImageView ivScanCard, LinearLayout llAgreement, TitleView titleView, TextView tvAgreement,
            PhoneEditText tvUserIdNumber, TextView tvUserName) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cbAgreement = cbAgreement;
        this.etCardNo = etCardNo;
        this.etPhoneNumber = etPhoneNumber;
        this.ivScanCard = ivScanCard;
        this.llAgreement = llAgreement;
        this.titleView = titleView;
        this.tvAgreement = tvAgreement;
        this.tvUserIdNumber = tvUserIdNumber;
        this.tvUserName = tvUserName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached and without a parent, so no container layout params apply.
     */
    public static StubViewSettlementStepThreeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StubViewSettlementStepThreeLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the form's LinearLayout root; attaching, when wanted,
        // follows as a separate step.
        View root = inflater.inflate(ResourceIds.layout.stub_view_settlement_step_three_layout, parent, false);
        // attachToParent true needs a non-null parent, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ten lookups run from btn_submit to tvUserName; because id is updated before each search, the
     * error path needs no extra bookkeeping to know what failed.
     */
    public static StubViewSettlementStepThreeLayoutBinding bind(View rootView) {
        // On the first missing view, the block exits with its ID for the error message.
        int id;
        missingId: {
            id = ResourceIds.id.btn_submit;
            TextView btnSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = ResourceIds.id.cbAgreement;
            CheckBox cbAgreement = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = ResourceIds.id.etCardNo;
            EditText etCardNo = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCardNo == null) {
                break missingId;
            }

            id = ResourceIds.id.etPhoneNumber;
            // Views are searched under rootView, so each must be a descendant of the form root.
            PhoneEditText etPhoneNumber = (PhoneEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = ResourceIds.id.ivScanCard;
            ImageView ivScanCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivScanCard == null) {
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

            id = ResourceIds.id.tvUserIdNumber;
            PhoneEditText tvUserIdNumber = (PhoneEditText) ViewBindings.findChildViewById(rootView, id);
            if (tvUserIdNumber == null) {
                break missingId;
            }

            id = ResourceIds.id.tvUserName;
            TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Only reached with all ten views found; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new StubViewSettlementStepThreeLayoutBinding((LinearLayout) rootView, btnSubmit,
                    cbAgreement, etCardNo, etPhoneNumber, ivScanCard, llAgreement, titleView,
                    tvAgreement, tvUserIdNumber, tvUserName);
        }
        // Example: if etPhoneNumber is absent while btn_submit, cbAgreement and etCardNo exist,
        // the message names etPhoneNumber and the last six IDs are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
