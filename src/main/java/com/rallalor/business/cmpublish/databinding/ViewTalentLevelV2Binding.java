/*
 * Exposes the LevelTitleDescView, the LinearLayout level1InfoItem and the updateArrow image inside
 * an inflated view_talent_level_v2 layout with a RelativeLayout root. The inflate overloads create
 * the tree and call bind. bind checks that all three children exist before building the object,
 * and otherwise throws naming the first absent one.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.business.cmpublish.talent.level.ui.view.LevelTitleDescView;

public final class ViewTalentLevelV2Binding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LevelTitleDescView itemTitleDesc;

    public final LinearLayout level1InfoItem;

    public final ImageView updateArrow;

    private ViewTalentLevelV2Binding(RelativeLayout rootView,
            LevelTitleDescView itemTitleDesc, LinearLayout level1InfoItem,
            ImageView updateArrow) {
        this.rootView = rootView;
        this.itemTitleDesc = itemTitleDesc;
        this.level1InfoItem = level1InfoItem;
        this.updateArrow = updateArrow;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The id variable is reassigned before each lookup rather than kept in separate locals, so
     * after any failed branch it still holds the id that returned null. For example, a missing
     * level1InfoItem leaves id equal to ResourceIds.id.level1InfoItem, and updateArrow is not
     * searched.
     */
    public static ViewTalentLevelV2Binding bind(View view) {
        int id = ResourceIds.id.itemTitleDesc;
        LevelTitleDescView itemTitleDesc = (LevelTitleDescView) ViewBindings.findChildViewById(view, id);
        if (itemTitleDesc != null) {
            id = ResourceIds.id.level1InfoItem;
            LinearLayout level1InfoItem = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (level1InfoItem != null) {
                id = ResourceIds.id.updateArrow;
                ImageView updateArrow = (ImageView) ViewBindings.findChildViewById(view, id);
                if (updateArrow != null) {
                    return new ViewTalentLevelV2Binding((RelativeLayout) view, itemTitleDesc, level1InfoItem, updateArrow);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Equivalent to inflating with no parent: nothing is attached, and the caller must add the
     * returned binding's root to a container.
     */
    public static ViewTalentLevelV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTalentLevelV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.view_talent_level_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
