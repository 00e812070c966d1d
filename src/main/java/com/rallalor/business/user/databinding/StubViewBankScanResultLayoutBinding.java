/*
 * Binds the bank card scan result screen: a LinearLayout root whose eight children include a
 * ClearEditText for the card number, a nested LinearLayout and a TitleView. The inflate overloads
 * create the tree and defer to bind, which searches each ID under the root in a fixed sequence.
 * Success yields an immutable holder whose fields are all non-null. The first failed search ends
 * the labelled block and produces a NullPointerException with that ID's resource name, so nothing
 * partial is ever returned.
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
import com.rallalor.common.view.ClearEditText;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

/**
 * Each field mirrors one ID in the layout; adding a view to the binding means adding a field, a
 * constructor parameter and a lookup in bind in matching order.
 */
public final class StubViewBankScanResultLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView btnConfirmScan;

    /**
     * ClearEditText is a project widget; bind casts the found view to it, so the layout must use
     * that class under this ID.
     */
    public final ClearEditText etScanCardNo;

    public final ImageView ivBankCard;

    /**
     * A LinearLayout child distinct from the root; the caller can toggle or fill it independently
     * of the outer layout.
     */
    public final LinearLayout llOcrResult;

    public final TextView scanResultText;

    public final TitleView titleView;

    public final TextView tvBankName;

    public final TextView tvCardNo;

    private StubViewBankScanResultLayoutBinding(LinearLayout rootView, TextView btnConfirmScan,
            ClearEditText etScanCardNo, ImageView ivBankCard, LinearLayout llOcrResult,
            TextView scanResultText, TitleView titleView, TextView tvBankName, TextView tvCardNo) {
        this.rootView = rootView;
        this.btnConfirmScan = btnConfirmScan;
        this.etScanCardNo = etScanCardNo;
        this.ivBankCard = ivBankCard;
        this.llOcrResult = llOcrResult;
        this.scanResultText = scanResultText;
        this.titleView = titleView;
        this.tvBankName = tvBankName;
        this.tvCardNo = tvCardNo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching: layout params from a container are not applied until the caller
     * adds the root somewhere.
     */
    public static StubViewBankScanResultLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StubViewBankScanResultLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // inflate with false returns the scan result root itself; true would return the parent and
        // make bind search the wrong tree.
        View root = inflater.inflate(ResourceIds.layout.stub_view_bank_scan_result_layout, parent, false);
        // A null parent combined with attachToParent true fails at addView with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eight lookups run from btnConfirmScan through tvCardNo; id always names the one most
     * recently attempted.
     */
    public static StubViewBankScanResultLayoutBinding bind(View rootView) {
        // On the first missing view, the block exits with its ID for the error message.
        int id;
        missingId: {
            id = ResourceIds.id.btnConfirmScan;
            TextView btnConfirmScan = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmScan == null) {
                break missingId;
            }

            id = ResourceIds.id.etScanCardNo;
            ClearEditText etScanCardNo = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
            if (etScanCardNo == null) {
                break missingId;
            }

            id = ResourceIds.id.ivBankCard;
            ImageView ivBankCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBankCard == null) {
                break missingId;
            }

            id = ResourceIds.id.llOcrResult;
            // This view is searched under rootView, so it must be a descendant of the root, not
            // the root itself.
            LinearLayout llOcrResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llOcrResult == null) {
                break missingId;
            }

            id = ResourceIds.id.scanResultText;
            TextView scanResultText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scanResultText == null) {
                break missingId;
            }

            id = ResourceIds.id.titleView;
            TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.id.tvBankName;
            TextView tvBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = ResourceIds.id.tvCardNo;
            TextView tvCardNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCardNo == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException after
            // all eight children were found.
            return new StubViewBankScanResultLayoutBinding((LinearLayout) rootView, btnConfirmScan,
                    etScanCardNo, ivBankCard, llOcrResult, scanResultText, titleView, tvBankName,
                    tvCardNo);
        }
        // Example: if scanResultText is absent, the message carries its resource name and
        // titleView, tvBankName and tvCardNo are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
