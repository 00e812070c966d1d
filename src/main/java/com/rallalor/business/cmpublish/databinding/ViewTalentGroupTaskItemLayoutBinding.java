/*
 * Wraps view_talent_group_task_item_layout, a RelativeLayout with a task name text and a
 * LevelProgressBarView, exposing both as final fields. inflate builds the tree and passes the root
 * to bind. bind locates the two children and throws before any instance is built if either is
 * missing.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallalor.business.bcommon.view.progress.LevelProgressBarView;
import com.rallalor.business.cmpublish.ResourceIds;

public final class ViewTalentGroupTaskItemLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView itemTaskName;

    public final LevelProgressBarView itemTaskProgress;

    private ViewTalentGroupTaskItemLayoutBinding(RelativeLayout rootView, TextView itemTaskName,
            LevelProgressBarView itemTaskProgress) {
        this.rootView = rootView;
        this.itemTaskName = itemTaskName;
        this.itemTaskProgress = itemTaskProgress;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewTalentGroupTaskItemLayoutBinding bind(View view) {
        int id = ResourceIds.id.itemTaskName;
        TextView itemTaskName = (TextView) ViewBindings.findChildViewById(view, id);
        if (itemTaskName != null) {
            id = ResourceIds.id.itemTaskProgress;
            // The cast requires the view under itemTaskProgress to be a LevelProgressBarView;
            // another class there raises ClassCastException rather than the missing-view error.
            LevelProgressBarView itemTaskProgress = (LevelProgressBarView) ViewBindings.findChildViewById(view, id);
            if (itemTaskProgress != null) {
                return new ViewTalentGroupTaskItemLayoutBinding((RelativeLayout) view, itemTaskName, itemTaskProgress);
            }
        }
        // id names the failed lookup: itemTaskName if the first search fails, itemTaskProgress if
        // only the second does.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With a null parent the inflater has no container to build layout params from, and the root
     * stays detached until the caller adds it.
     */
    public static ViewTalentGroupTaskItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTalentGroupTaskItemLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.view_talent_group_task_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
