/*
 * Holds typed references to the views of the stub_view_talent_level_1 layout, whose root is a
 * LinearLayout. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * eight child IDs in a fixed order, wraps the viewLevel2 subtree in a ViewTalentLevelV2Binding,
 * and hands everything to the private constructor. Once an instance exists, every field is final
 * and non-null; a missing view stops bind with a NullPointerException that names its ID.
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

import com.rallalor.business.bcommon.view.progress.LevelProgressBarView;
import com.rallalor.business.cmpublish.R;

public final class StubViewTalentLevel1Binding implements ViewBinding {
    /**
     * Kept private and typed as LinearLayout; callers reach the whole layout only through getRoot.
     */
    private final LinearLayout rootView;

    public final ImageView level1Icon;

    public final RelativeLayout level1TaskItem;

    public final TextView task1Btn;

    public final TextView task1Name;

    public final LevelProgressBarView task1Progress;

    public final LinearLayout taskList;

    public final TextView updateDesc;

    /**
     * Stores a binding object rather than a View, so the included subtree's own children are
     * reached through it instead of through fields here.
     */
    public final ViewTalentLevelV2Binding viewLevel2;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every
     * parameter.
     */
    private StubViewTalentLevel1Binding(LinearLayout rootView, ImageView level1Icon,
            RelativeLayout level1TaskItem, TextView task1Btn, TextView task1Name,
            LevelProgressBarView task1Progress, LinearLayout taskList, TextView updateDesc,
            ViewTalentLevelV2Binding viewLevel2) {
        this.rootView = rootView;
        this.level1Icon = level1Icon;
        this.level1TaskItem = level1TaskItem;
        this.task1Btn = task1Btn;
        this.task1Name = task1Name;
        this.task1Progress = task1Progress;
        this.taskList = taskList;
        this.updateDesc = updateDesc;
        this.viewLevel2 = viewLevel2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StubViewTalentLevel1Binding bind(View view) {
        // id is reassigned before each lookup, so when the chain stops it still holds the ID that
        // failed. For example, if task1Name is absent, id ends as R.id.task1Name, and only that
        // name reaches the message even though later views may also be absent.
        int id;
        missingId: {
            id = R.id.level1Icon;
            // findChildViewById searches the subtrees of view's children and returns null if view
            // is not a ViewGroup or has no such descendant, so both cases end in the exception
            // below.
            ImageView level1Icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (level1Icon != null) {
                id = R.id.level1TaskItem;
                RelativeLayout level1TaskItem = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (level1TaskItem != null) {
                    id = R.id.task1Btn;
                    TextView task1Btn = (TextView) ViewBindings.findChildViewById(view, id);
                    if (task1Btn != null) {
                        id = R.id.task1Name;
                        TextView task1Name = (TextView) ViewBindings.findChildViewById(view, id);
                        if (task1Name != null) {
                            id = R.id.task1Progress;
                            LevelProgressBarView task1Progress = (LevelProgressBarView) ViewBindings.findChildViewById(view, id);
                            if (task1Progress != null) {
                                id = R.id.taskList;
                                LinearLayout taskList = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (taskList != null) {
                                    id = R.id.updateDesc;
                                    TextView updateDesc = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (updateDesc != null) {
                                        id = R.id.viewLevel2;
                                        // Fetched as a plain View because only
                                        // ViewTalentLevelV2Binding.bind needs it.
                                        View viewLevel2 = ViewBindings.findChildViewById(view, id);
                                        if (viewLevel2 != null) {
                                            ViewTalentLevelV2Binding binding_viewLevel2 = ViewTalentLevelV2Binding.bind(viewLevel2);
                                            // The cast throws ClassCastException if bind is handed
                                            // a root that is not a LinearLayout, even when every
                                            // child was found.
                                            return new StubViewTalentLevel1Binding((LinearLayout) view, level1Icon, level1TaskItem, task1Btn, task1Name, task1Progress, taskList, updateDesc, binding_viewLevel2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the innermost branch returns;
        // getResourceName turns the numeric ID into a readable resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static StubViewTalentLevel1Binding inflate(LayoutInflater inflater) {
        // Passing no parent means the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static StubViewTalentLevel1Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Always inflated with attachToRoot false, because inflating with true would return the
        // parent instead of the layout root. Adding the view by hand keeps root as the layout's
        // own LinearLayout, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.stub_view_talent_level_1, parent, false);
        // When attachToRoot is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
}
