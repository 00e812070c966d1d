/*
 * Wraps view_talent_single_task_layout, a RelativeLayout with a taskBtn text, a taskName text and
 * a LevelProgressBarView named taskProgress. The inflate overloads create the tree and defer to
 * bind, which searches for the three children and constructs the binding only when all are found.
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

public final class ViewTalentSingleTaskLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView taskBtn;

    public final TextView taskName;

    public final LevelProgressBarView taskProgress;

    /**
     * Private: bind is the sole caller, and it passes only non-null children.
     */
    private ViewTalentSingleTaskLayoutBinding(RelativeLayout rootView, TextView taskBtn,
            TextView taskName, LevelProgressBarView taskProgress) {
        this.rootView = rootView;
        this.taskBtn = taskBtn;
        this.taskName = taskName;
        this.taskProgress = taskProgress;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The search order is taskBtn, taskName, taskProgress, and id tracks the current search. A
     * layout missing both taskName and taskProgress therefore reports taskName, the first to fail.
     */
    public static ViewTalentSingleTaskLayoutBinding bind(View view) {
        int id = ResourceIds.id.taskBtn;
        TextView taskBtn = (TextView) ViewBindings.findChildViewById(view, id);
        if (taskBtn != null) {
            id = ResourceIds.id.taskName;
            TextView taskName = (TextView) ViewBindings.findChildViewById(view, id);
            if (taskName != null) {
                id = ResourceIds.id.taskProgress;
                LevelProgressBarView taskProgress = (LevelProgressBarView) ViewBindings.findChildViewById(view, id);
                if (taskProgress != null) {
                    return new ViewTalentSingleTaskLayoutBinding((RelativeLayout) view, taskBtn, taskName,
                            taskProgress);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewTalentSingleTaskLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation uses attach false so the returned view is the layout root, which bind expects.
     * When attachToParent is true the root is then added to parent, which must not be null.
     */
    public static ViewTalentSingleTaskLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.view_talent_single_task_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
