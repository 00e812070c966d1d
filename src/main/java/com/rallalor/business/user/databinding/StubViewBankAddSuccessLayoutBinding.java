/*
 * Binds the bank-card-added success screen layout, exposing its LinearLayout root and seven
 * children, including a TitleView, as final fields. Callers either inflate through this class or
 * pass an already inflated tree to bind. bind resolves the children one by one in declaration
 * order. It reaches the constructor only when every lookup returns a view; a single gap ends the
 * block and throws with that view's resource name. Each lookup is cast to the declared widget
 * type, so a layout whose view under an ID has another type fails with ClassCastException rather
 * than returning a binding.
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
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds references only; no listeners or state are set here, so wiring clicks such as on
 * btnReturnToAccount is up to the caller.
 */
public final class StubViewBankAddSuccessLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Declared as a TextView, so the layout view under this ID must be a TextView or subclass for
     * the cast in bind to succeed.
     */
    public final TextView btnReturnToAccount;

    public final ImageView ivBandStatus;

    public final ImageView ivSuccessBankLogo;

    /**
     * TitleView is a project widget; the cast in bind expects exactly that class or a subclass
     * under this ID.
     */
    public final TitleView titleView;

    public final TextView tvBankAddText;

    public final TextView tvSuccessBankName;

    public final TextView tvSuccessCardNo;

    private StubViewBankAddSuccessLayoutBinding(LinearLayout rootView,
            TextView btnReturnToAccount, ImageView ivBandStatus, ImageView ivSuccessBankLogo,
            TitleView titleView, TextView tvBankAddText, TextView tvSuccessBankName,
            TextView tvSuccessCardNo) {
        this.rootView = rootView;
        this.btnReturnToAccount = btnReturnToAccount;
        this.ivBandStatus = ivBandStatus;
        this.ivSuccessBankLogo = ivSuccessBankLogo;
        this.titleView = titleView;
        this.tvBankAddText = tvBankAddText;
        this.tvSuccessBankName = tvSuccessBankName;
        this.tvSuccessCardNo = tvSuccessCardNo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A convenience that inflates with no parent and no attaching, leaving placement to the
     * caller.
     */
    public static StubViewBankAddSuccessLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StubViewBankAddSuccessLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so inflate hands back this layout's root instead of the
        // parent; attaching is done manually just below.
        View root = inflater.inflate(ResourceIds.layout.stub_view_bank_add_success_layout, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from btnReturnToAccount to tvSuccessCardNo, and id is reassigned before each, so
     * the catch-all at the end always knows which one failed.
     */
    public static StubViewBankAddSuccessLayoutBinding bind(View rootView) {
        // On the first missing view, the block exits with its ID for the error message.
        int id;
        missingId: {
            id = ResourceIds.id.btnReturnToAccount;
            TextView btnReturnToAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnReturnToAccount == null) {
                break missingId;
            }

            id = ResourceIds.id.ivBandStatus;
            ImageView ivBandStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBandStatus == null) {
                break missingId;
            }

            id = ResourceIds.id.ivSuccessBankLogo;
            ImageView ivSuccessBankLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSuccessBankLogo == null) {
                break missingId;
            }

            id = ResourceIds.id.titleView;
            TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.id.tvBankAddText;
            TextView tvBankAddText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBankAddText == null) {
                break missingId;
            }

            id = ResourceIds.id.tvSuccessBankName;
            TextView tvSuccessBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessBankName == null) {
                break missingId;
            }

            id = ResourceIds.id.tvSuccessCardNo;
            TextView tvSuccessCardNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessCardNo == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root must be a LinearLayout, or
            // this cast throws.
            return new StubViewBankAddSuccessLayoutBinding((LinearLayout) rootView,
                    btnReturnToAccount, ivBandStatus, ivSuccessBankLogo, titleView, tvBankAddText,
                    tvSuccessBankName, tvSuccessCardNo);
        }
        // If, say, ivSuccessBankLogo is missing, the message names ivSuccessBankLogo and the four
        // later IDs are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
