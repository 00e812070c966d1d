/*
 * Wraps the inflated business-toast layout so callers can reach its message TextView through a
 * typed field. inflate builds the view tree, optionally adds it to a parent and hands it to bind,
 * which finds tv_message and casts the root to LinearLayout.
 */
package com.rallalor.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.base.AppResources;

import androidx.viewbinding.ViewBinding;

public final class CustomBusinessToastBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvMessage;

    private CustomBusinessToastBinding(LinearLayout rootView, TextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    /**
     * Throws a NullPointerException naming tv_message when that child is absent; a root that is
     * not a LinearLayout fails the cast with a ClassCastException.
     */
    public static CustomBusinessToastBinding bind(View view) {
        int i = AppResources.id.tv_message;
        TextView tvMessage = (TextView) ViewBindings.findChildViewById(view, i);
        if (tvMessage == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else
            return new CustomBusinessToastBinding((LinearLayout) view, tvMessage);
    }

    public static CustomBusinessToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomBusinessToastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which bind needs; a null parent with attachToRoot true fails at addView.
        View root = inflater.inflate(AppResources.layout.custom_business_toast, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
