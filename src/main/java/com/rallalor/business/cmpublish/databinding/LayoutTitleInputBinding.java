/*
 * Binds the layout_title_input layout: an AppCompatEditText for the title and a TextView for its
 * count under a LinearLayout root. Inflation flows into bind, which requires both views and looks
 * them up in that order.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.rallalor.business.cmpublish.ResourceIds;

public final class LayoutTitleInputBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Typed AppCompatEditText, so the et_title view must be that class or a subclass for the cast
     * in bind to succeed.
     */
    public final AppCompatEditText etTitle;
    public final TextView tvTitleCount;

    private LayoutTitleInputBinding(LinearLayout rootView, AppCompatEditText etTitle, TextView tvTitleCount) {
        this.rootView = rootView;
        this.etTitle = etTitle;
        this.tvTitleCount = tvTitleCount;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutTitleInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Follows the same inflate-then-add pattern: nothing is attached during inflation, then
     * addView runs only when asked, which needs a non-null parent.
     */
    public static LayoutTitleInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.layout_title_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If et_title is absent, tv_title_count is never searched and the exception names et_title; if
     * only the count is absent, it names tv_title_count.
     */
    public static LayoutTitleInputBinding bind(View rootView) {
        int id = ResourceIds.id.et_title;
        AppCompatEditText etTitle = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
        if (etTitle != null) {
            id = ResourceIds.id.tv_title_count;
            TextView tvTitleCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCount != null) {
                return new LayoutTitleInputBinding((LinearLayout) rootView, etTitle, tvTitleCount);
            }
        }

        // getResourceName resolves the id left from the failed lookup into the name shown in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
