/*
 * Binds the view_talent_level_v3 layout, whose RelativeLayout root contains a TextView btnJiaQun,
 * a LevelTitleDescView itemTitleLv3Desc, a LinearLayout level3InfoItem and an updateArrow image.
 * The inflate overloads produce the root and call bind. bind fills the four final fields only
 * after every lookup has found its child, so a constructed binding holds no null fields.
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

public final class ViewTalentLevelV3Binding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView btnJiaQun;

    public final LevelTitleDescView itemTitleLv3Desc;

    public final LinearLayout level3InfoItem;

    public final ImageView updateArrow;

    private ViewTalentLevelV3Binding(RelativeLayout rootView,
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
     * Lookups run in the order btnJiaQun, itemTitleLv3Desc, level3InfoItem, updateArrow and stop
     * at the first null. If, say, the layout had only the first two, the third search returns
     * null, id stays at ResourceIds.id.level3InfoItem, and the exception text ends with that
     * resource name.
     */
    public static ViewTalentLevelV3Binding bind(View view) {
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
                        return new ViewTalentLevelV3Binding((RelativeLayout) view, btnJiaQun, itemTitleLv3Desc,
                                level3InfoItem, updateArrow);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewTalentLevelV3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTalentLevelV3Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attach is false at inflation so the inflater returns the layout root rather than parent.
        // The manual addView keeps the attach option while bind still receives that root.
        View root = inflater.inflate(ResourceIds.layout.view_talent_level_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
