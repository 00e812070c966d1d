/*
 * Gives typed access to the icon, label and indicator image of an inflated tab_item_custom layout
 * rooted in a LinearLayout. Both inflate overloads end in bind, which also accepts a root inflated
 * elsewhere and looks up all three children before any instance exists.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.cmpublish.ResourceIds;

public final class TabItemCustomBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivTabIcon;

    public final TextView tvTabText;

    public final ImageView vTabIndicator;

    private TabItemCustomBinding(LinearLayout rootView, ImageView ivTabIcon, TextView tvTabText, ImageView vTabIndicator) {
        this.rootView = rootView;
        this.ivTabIcon = ivTabIcon;
        this.tvTabText = tvTabText;
        this.vTabIndicator = vTabIndicator;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each found child is cast to its field type, so a child of another class throws
     * ClassCastException instead of the missing-view error below.
     */
    public static TabItemCustomBinding bind(View view) {
        int id = ResourceIds.id.iv_tab_icon;
        ImageView ivTabIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivTabIcon != null) {
            id = ResourceIds.id.tv_tab_text;
            TextView tvTabText = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTabText != null) {
                id = ResourceIds.id.v_tab_indicator;
                ImageView vTabIndicator = (ImageView) ViewBindings.findChildViewById(view, id);
                if (vTabIndicator != null) {
                    return new TabItemCustomBinding((LinearLayout) view, ivTabIcon, tvTabText, vTabIndicator);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TabItemCustomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater with attach false, so the root takes layout params from
     * parent, but the inflater returns the root itself, which is what bind needs. addView then
     * attaches it when asked.
     */
    public static TabItemCustomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.tab_item_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
