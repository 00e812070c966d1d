/*
 * Wraps the inflated draft-list layout in an object holding typed references to its
 * ConstraintLayout root and four child views, so callers avoid repeated id lookups. Both inflate
 * overloads end in bind, and bind can also be called on a view that is already inflated. bind is
 * the one place that resolves and checks the children. The private constructor only stores what
 * bind found, so every instance has all four fields set.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.common.view.TitleView;

public final class ActivityDraftListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final LinearLayout tipBanner;
    public final TitleView titleView;

    private ActivityDraftListBinding(ConstraintLayout rootView, LinearLayout emptyView, RecyclerView recyclerView, LinearLayout tipBanner, TitleView titleView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.tipBanner = tipBanner;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDraftListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is still handed to LayoutInflater with attach set to false, so the root gets
     * layout params built from that parent, and attaching is done afterwards with addView. A true
     * attachToParent therefore needs a non-null root.
     */
    public static ActivityDraftListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View inflate = inflater.inflate(ResourceIds.layout.activity_draft_list, root, false);
        if (attachToParent) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup first stores its id in id, so a missing view makes the exception name the first
     * absent one: with emptyView present and recyclerView absent, the message names the
     * recyclerView resource. The cast of rootView throws ClassCastException if the layout root is
     * not a ConstraintLayout.
     */
    public static ActivityDraftListBinding bind(View rootView) {
        int id = ResourceIds.id.emptyView;
        LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (emptyView != null) {
            id = ResourceIds.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ResourceIds.id.tipBanner;
                LinearLayout tipBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (tipBanner != null) {
                    id = ResourceIds.id.title_view;
                    TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        return new ActivityDraftListBinding((ConstraintLayout) rootView, emptyView, recyclerView, tipBanner, titleView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
