/*
 * Holds typed references to the views of stub_view_talent_level_2, a LinearLayout-rooted layout
 * with task rows and two nested subtrees. inflate builds the layout and passes its root to bind.
 * bind resolves nineteen child IDs in a fixed order, wraps viewLevel2 and viewLevel3 in their own
 * binding classes, and only then calls the private constructor. A single absent view aborts
 * binding with a NullPointerException that names it, so a returned instance never has a null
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
import android.widget.TextView;

import com.rallalor.business.bcommon.view.progress.LevelProgressBarView;
import com.rallalor.business.cmpublish.R;

public final class StubViewTalentLevel2Binding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it with its LinearLayout type.
     */
    private final LinearLayout rootView;

    /**
     * Bound from R.id.ivKuohao; it is the first ID checked, so if it is absent, no other lookup
     * runs.
     */
    public final ImageView ivKuohao;

    public final ImageView level1Icon;

    public final RelativeLayout level1TaskItem;

    /**
     * rlTask1 through rlTask3 are the row containers; the text and progress views for each task
     * are separate fields, not reached through these containers.
     */
    public final RelativeLayout rlTask1;

    public final RelativeLayout rlTask2;

    public final RelativeLayout rlTask3;

    public final TextView task1Btn;

    public final TextView task1Name;

    public final LevelProgressBarView task1Progress;

    public final TextView task2Btn;

    public final TextView task2Name;

    public final LevelProgressBarView task2Progress;

    /**
     * Named without the underscore of its ID: this field is bound from R.id.task3_1Name, and
     * task31Progress and task32Progress come from R.id.task3_1Progress and R.id.task3_2Progress.
     */
    public final TextView task31Name;

    public final LevelProgressBarView task31Progress;

    /**
     * This third task gets one name view and two progress bars; no third-task button field exists
     * in this binding.
     */
    public final LevelProgressBarView task32Progress;

    /**
     * Only a name view is bound for the fourth task, with no button or progress field.
     */
    public final TextView task4Name;

    public final TextView updateDesc;

    /**
     * The two nested bindings are distinct types, so each nested layout keeps its own set of
     * fields.
     */
    public final ViewTalentLevelV2Binding viewLevel2;

    public final ViewTalentLevelV3Binding viewLevel3;

    /**
     * Private, so the only way to obtain an instance is bind, after all nineteen lookups have
     * succeeded.
     */
    private StubViewTalentLevel2Binding(LinearLayout rootView, ImageView ivKuohao,
            ImageView level1Icon, RelativeLayout level1TaskItem, RelativeLayout rlTask1,
            RelativeLayout rlTask2, RelativeLayout rlTask3, TextView task1Btn, TextView task1Name,
            LevelProgressBarView task1Progress, TextView task2Btn, TextView task2Name,
            LevelProgressBarView task2Progress, TextView task31Name,
            LevelProgressBarView task31Progress, LevelProgressBarView task32Progress,
            TextView task4Name, TextView updateDesc, ViewTalentLevelV2Binding viewLevel2,
            ViewTalentLevelV3Binding viewLevel3) {
        this.rootView = rootView;
        this.ivKuohao = ivKuohao;
        this.level1Icon = level1Icon;
        this.level1TaskItem = level1TaskItem;
        this.rlTask1 = rlTask1;
        this.rlTask2 = rlTask2;
        this.rlTask3 = rlTask3;
        this.task1Btn = task1Btn;
        this.task1Name = task1Name;
        this.task1Progress = task1Progress;
        this.task2Btn = task2Btn;
        this.task2Name = task2Name;
        this.task2Progress = task2Progress;
        this.task31Name = task31Name;
        this.task31Progress = task31Progress;
        this.task32Progress = task32Progress;
        this.task4Name = task4Name;
        this.updateDesc = updateDesc;
        this.viewLevel2 = viewLevel2;
        this.viewLevel3 = viewLevel3;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StubViewTalentLevel2Binding bind(View view) {
        // id records the ID being looked up; on failure it still holds the first missing ID in
        // lookup order. For example, if both task2Name and updateDesc are absent, the message
        // names only task2Name, because the chain stops there.
        int id;
        missingId: {
            id = R.id.ivKuohao;
            // findChildViewById looks among the descendants of view, not at view itself, and
            // returns null when nothing matches or view is not a ViewGroup.
            ImageView ivKuohao = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivKuohao != null) {
                id = R.id.level1Icon;
                ImageView level1Icon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (level1Icon != null) {
                    id = R.id.level1TaskItem;
                    RelativeLayout level1TaskItem = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (level1TaskItem != null) {
                        id = R.id.rlTask1;
                        RelativeLayout rlTask1 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (rlTask1 != null) {
                            id = R.id.rlTask2;
                            RelativeLayout rlTask2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (rlTask2 != null) {
                                id = R.id.rlTask3;
                                RelativeLayout rlTask3 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (rlTask3 != null) {
                                    id = R.id.task1Btn;
                                    TextView task1Btn = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (task1Btn != null) {
                                        id = R.id.task1Name;
                                        TextView task1Name = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (task1Name != null) {
                                            id = R.id.task1Progress;
                                            LevelProgressBarView task1Progress = (LevelProgressBarView) ViewBindings.findChildViewById(view, id);
                                            if (task1Progress != null) {
                                                id = R.id.task2Btn;
                                                TextView task2Btn = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (task2Btn != null) {
                                                    id = R.id.task2Name;
                                                    TextView task2Name = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (task2Name != null) {
                                                        id = R.id.task2Progress;
                                                        LevelProgressBarView task2Progress = (LevelProgressBarView) ViewBindings.findChildViewById(view, id);
                                                        if (task2Progress != null) {
                                                            // The ID here has an underscore (task3_1Name) while
                                                            // the local variable and field drop it, so a search
                                                            // by the field name will not find the ID.
                                                            id = R.id.task3_1Name;
                                                            TextView task31Name = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (task31Name != null) {
                                                                id = R.id.task3_1Progress;
                                                                LevelProgressBarView task31Progress = (LevelProgressBarView) ViewBindings.findChildViewById(view, id);
                                                                if (task31Progress != null) {
                                                                    id = R.id.task3_2Progress;
                                                                    LevelProgressBarView task32Progress = (LevelProgressBarView) ViewBindings.findChildViewById(view, id);
                                                                    if (task32Progress != null) {
                                                                        id = R.id.task4Name;
                                                                        TextView task4Name = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (task4Name != null) {
                                                                            id = R.id.updateDesc;
                                                                            TextView updateDesc = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (updateDesc != null) {
                                                                                id = R.id.viewLevel2;
                                                                                View viewLevel2 = ViewBindings.findChildViewById(view, id);
                                                                                if (viewLevel2 != null) {
                                                                                    // The level 2 subtree is bound before viewLevel3 is
                                                                                    // even looked up, so if viewLevel3 is absent,
                                                                                    // ViewTalentLevelV2Binding.bind has already run
                                                                                    // before the exception is thrown.
                                                                                    ViewTalentLevelV2Binding binding_viewLevel2 = ViewTalentLevelV2Binding.bind(viewLevel2);
                                                                                    // The labeled block is never broken out of; any null
                                                                                    // check that fails just falls out of all the nested
                                                                                    // ifs to the throw below.
                                                                                    id = R.id.viewLevel3;
                                                                                    View viewLevel3 = ViewBindings.findChildViewById(view, id);
                                                                                    if (viewLevel3 != null) {
                                                                                        ViewTalentLevelV3Binding binding_viewLevel3 = ViewTalentLevelV3Binding.bind(viewLevel3);
                                                                                        // Arguments follow the constructor's parameter order
                                                                                        // exactly, since several share a type and a swap
                                                                                        // would still compile. The cast requires the root to
                                                                                        // be a LinearLayout.
                                                                                        return new StubViewTalentLevel2Binding((LinearLayout) view, ivKuohao, level1Icon, level1TaskItem, rlTask1, rlTask2, rlTask3, task1Btn, task1Name, task1Progress, task2Btn, task2Name, task2Progress, task31Name, task31Progress, task32Progress, task4Name, updateDesc, binding_viewLevel2, binding_viewLevel3);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup returned null; the numeric ID is turned into its resource name
        // so the message is readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static StubViewTalentLevel2Binding inflate(LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    public static StubViewTalentLevel2Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // attachToRoot is forced to false in inflate, because with true the inflater would return
        // the parent. Adding the root afterwards keeps root as the layout's LinearLayout, which
        // bind requires.
        View root = inflater.inflate(R.layout.stub_view_talent_level_2, parent, false);
        // parent must be non-null when attachToRoot is true, since addView is invoked on it.
        if (attachToRoot) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing, the root stays added to parent
        // even though the call throws.
        return bind(root);
    }
}
