/*
 * Provides typed fields for the view_talent_level_v4 layout, a RelativeLayout root holding
 * btnJiaQun, itemTitleLv3Desc, level3InfoItem and updateArrow. It resolves the same four ids, with
 * the same child types, as the level-v3 binding, only against a different layout resource, so both
 * layouts must declare these ids. Callers inflate through the overloads or hand an inflated root
 * to bind, which builds the binding only when every child is present.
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
import android.widget.TextView;

import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.business.cmpublish.talent.level.ui.view.LevelTitleDescView;

public final class ViewTalentLevelV4Binding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView btnJiaQun;

    public final LevelTitleDescView itemTitleLv3Desc;

    public final LinearLayout level3InfoItem;

    public final ImageView updateArrow;

    private ViewTalentLevelV4Binding(RelativeLayout rootView,
            TextView btnJiaQun, LevelTitleDescView itemTitleLv3Desc,
            LinearLayout level3InfoItem, ImageView updateArrow) {
        this.rootView = rootView;
        this.btnJiaQun = btnJiaQun;
        this.itemTitleLv3Desc = itemTitleLv3Desc;
        this.level3InfoItem = level3InfoItem;
        this.updateArrow = updateArrow;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each find is cast to the field's type, so the layout must give btnJiaQun a TextView and
     * itemTitleLv3Desc a LevelTitleDescView. A missing child throws NullPointerException with the
     * failed id's name; a wrong type throws ClassCastException.
     */
    public static ViewTalentLevelV4Binding bind(View view) {
        int id = ResourceIds.id.btnJiaQun;
        TextView btnJiaQun = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnJiaQun != null) {
            id = ResourceIds.id.itemTitleLv3Desc;
            LevelTitleDescView itemTitleLv3Desc = (LevelTitleDescView) ViewBindings.findChildViewById(view, id);
            if (itemTitleLv3Desc != null) {
                id = ResourceIds.id.level3InfoItem;
                LinearLayout level3InfoItem = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (level3InfoItem != null) {
                    id = ResourceIds.id.updateArrow;
                    ImageView updateArrow = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (updateArrow != null) {
                        return new ViewTalentLevelV4Binding((RelativeLayout) view, btnJiaQun, itemTitleLv3Desc,
                                level3InfoItem, updateArrow);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewTalentLevelV4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is required when attachToParent is true, since addView is called on it. With false it
     * may be null, and then the inflater has no parent to build layout params from.
     */
    public static ViewTalentLevelV4Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.view_talent_level_v4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
