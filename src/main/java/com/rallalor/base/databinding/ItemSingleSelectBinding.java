/*
 * Binds the single-select list item layout and exposes its icon and title views as typed fields on
 * a ConstraintLayout root. inflate inflates item_single_select, optionally adds it to a parent and
 * passes the root to bind, which resolves both children.
 */
package com.rallalor.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallalor.base.AppResources;

import androidx.viewbinding.ViewBinding;

public final class ItemSingleSelectBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView image;
    public final AppCompatTextView tvTitle;

    private ItemSingleSelectBinding(ConstraintLayout rootView, AppCompatImageView image,
                                    AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.tvTitle = tvTitle;
    }

    /**
     * Checks image first, then tvTitle. i is updated before each lookup, so a failure reports the
     * first missing child; a layout that lacks only tvTitle yields a message naming tvTitle.
     */
    public static ItemSingleSelectBinding bind(View view) {
        int i = AppResources.id.image;
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (image != null) {
            i = AppResources.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (tvTitle != null) {
                return new ItemSingleSelectBinding((ConstraintLayout) view, image, tvTitle);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemSingleSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSingleSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflated detached so the returned view is the item root itself; with attachToRoot true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(AppResources.layout.item_single_select, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
