/*
 * Binds view_talent_group_task_layout, a RelativeLayout containing the LinearLayout
 * groupTaskItemLayout and the image ivKuohao. Construction goes through bind, reached directly or
 * from either inflate overload. bind resolves both children first, so a binding never holds a null
 * field.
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

public final class ViewTalentGroupTaskLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout groupTaskItemLayout;

    public final ImageView ivKuohao;

    private ViewTalentGroupTaskLayoutBinding(RelativeLayout rootView,
            LinearLayout groupTaskItemLayout, ImageView ivKuohao) {
        this.rootView = rootView;
        this.groupTaskItemLayout = groupTaskItemLayout;
        this.ivKuohao = ivKuohao;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * groupTaskItemLayout is searched first, and ivKuohao only when that succeeds. id is advanced
     * before each search so the throw below reports whichever lookup failed.
     */
    public static ViewTalentGroupTaskLayoutBinding bind(View view) {
        int id = ResourceIds.id.groupTaskItemLayout;
        LinearLayout groupTaskItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (groupTaskItemLayout != null) {
            id = ResourceIds.id.ivKuohao;
            ImageView ivKuohao = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivKuohao != null) {
                return new ViewTalentGroupTaskLayoutBinding((RelativeLayout) view, groupTaskItemLayout, ivKuohao);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewTalentGroupTaskLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTalentGroupTaskLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take parent's layout params,
        // while the inflater still returns the root itself, which bind casts to RelativeLayout.
        View root = inflater.inflate(ResourceIds.layout.view_talent_group_task_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
