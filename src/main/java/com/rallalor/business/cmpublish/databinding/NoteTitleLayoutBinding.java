/*
 * Gives typed access to the views of note_title_layout under a ConstraintLayout root: a container,
 * four image views (one of them an AppCompatImageView) and a name TextView. Both inflate overloads
 * feed bind, which looks up the six children in declaration order. It returns the holder only when
 * every one exists. Otherwise the first missing id is reported in a NullPointerException.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallalor.business.cmpublish.ResourceIds;

public final class NoteTitleLayoutBinding implements ViewBinding {
    /**
     * The ConstraintLayout root is private and returned by getRoot; the six child fields are
     * public final and set once.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout flMoreContainer;
    public final ImageView icon;
    /**
     * Typed AppCompatImageView, stricter than the ImageView fields, so the view under imageBack
     * must be that class or a subclass for the cast in bind.
     */
    public final AppCompatImageView imageBack;
    public final ImageView ivMore;
    public final ImageView logo;
    public final TextView tvName;

    /**
     * Reached only from bind, with all arguments already checked to be non-null.
     */
    private NoteTitleLayoutBinding(ConstraintLayout rootView, FrameLayout flMoreContainer, ImageView icon, AppCompatImageView imageBack, ImageView ivMore, ImageView logo, TextView tvName) {
        this.rootView = rootView;
        this.flMoreContainer = flMoreContainer;
        this.icon = icon;
        this.imageBack = imageBack;
        this.ivMore = ivMore;
        this.logo = logo;
        this.tvName = tvName;
    }

    /**
     * Narrowed to ConstraintLayout to match the cast of the root in bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static NoteTitleLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed so the inflater can produce matching layout params, but attachToRoot is
     * false so the layout's own root is returned. addView then attaches it when requested and
     * needs a non-null parent.
     */
    public static NoteTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.note_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * The order is flMoreContainer, icon, imageBack, ivMore, logo, tvName; a failed check skips
     * all later ones.
     */
    public static NoteTitleLayoutBinding bind(View rootView) {
        int id = ResourceIds.id.flMoreContainer;
        FrameLayout flMoreContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flMoreContainer != null) {
            id = ResourceIds.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = ResourceIds.id.imageBack;
                AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageBack != null) {
                    id = ResourceIds.id.ivMore;
                    ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivMore != null) {
                        id = ResourceIds.id.logo;
                        ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (logo != null) {
                            id = ResourceIds.id.tvName;
                            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvName != null) {
                                return new NoteTitleLayoutBinding((ConstraintLayout) rootView, flMoreContainer, icon, imageBack, ivMore, logo, tvName);
                            }
                        }
                    }
                }
            }
        }

        // Resolves the id last assigned; for example, with the first four views present and logo
        // missing, the message names logo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
