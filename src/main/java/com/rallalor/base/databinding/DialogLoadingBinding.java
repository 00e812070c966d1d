/*
 * Binds the loading-dialog layout and exposes its image, its inner toast LinearLayout and its
 * message text as typed fields. inflate creates the view tree from dialog_loading, optionally adds
 * it to the parent and delegates to bind, which resolves all three children before it constructs
 * the binding.
 */
package com.rallalor.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.base.AppResources;

import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivImage;
    public final LinearLayout toast;
    public final TextView tvMsg;

    private DialogLoadingBinding(LinearLayout rootView, ImageView ivImage, LinearLayout toast, TextView tvMsg) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.toast = toast;
        this.tvMsg = tvMsg;
    }

    /**
     * Looks the children up in the order ivImage, toast, tvMsg and reassigns i before each lookup,
     * so i always holds the ID that was tried last.
     */
    public static DialogLoadingBinding bind(View view) {
        int i = AppResources.id.ivImage;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(view, i);
        if (ivImage != null) {
            i = AppResources.id.toast;
            LinearLayout toast = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (toast != null) {
                i = AppResources.id.tvMsg;
                TextView tvMsg = (TextView) ViewBindings.findChildViewById(view, i);
                if (tvMsg != null) {
                    return new DialogLoadingBinding((LinearLayout) view, ivImage, toast, tvMsg);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if ivImage is found but toast is
        // not, i still holds the toast ID and the message names that resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is false here so bind receives the layout root; attaching happens
        // separately through addView.
        View root = inflater.inflate(AppResources.layout.dialog_loading, parent, false);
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
