/*
 * Holds typed references to the views of stub_view_talent_level_3, a LinearLayout-rooted layout
 * with four task rows and two nested subtrees. The inflate overloads create the layout and pass
 * its root to bind. bind checks twenty-five child IDs one after another, wraps viewLevel3 and
 * viewLevel4 in their binding classes, and builds the instance through the private constructor.
 * Any absent view ends binding with a NullPointerException naming that ID, so each public field of
 * a returned instance is non-null and final.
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

public final class StubViewTalentLevel3Binding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as LinearLayout, and bind guarantees that type by casting.
     */
    private final LinearLayout rootView;

    /**
     * First ID in the lookup chain; if it is absent, the error names it and none of the later
     * twenty-four IDs are checked.
     */
    public final ImageView ivKuohao;

    public final ImageView level1Icon;

    public final RelativeLayout level1TaskItem;

    /**
     * rlTask1 through rlTask4 are the four row containers; the name, button and progress views of
     * each task are separate fields, not found through these.
     */
    public final RelativeLayout rlTask1;

    public final RelativeLayout rlTask2;

    public final RelativeLayout rlTask3;

    public final RelativeLayout rlTask4;

    /**
     * The first three tasks each get a button, a name and a progress bar, with fields grouped by
     * task number in the same order bind looks them up.
     */
    public final TextView task1Btn;

    public final TextView task1Name;

    public final LevelProgressBarView task1Progress;

    public final TextView task2Btn;

    public final TextView task2Name;

    public final LevelProgressBarView task2Progress;

    public final TextView task3Btn;

    public final TextView task3Name;

    public final LevelProgressBarView task3Progress;

    /**
     * Fields task41Name through task43Progress drop the underscore of their IDs: task41Name comes
     * from R.id.task4_1Name, and task43Progress comes from R.id.task4_3Progress.
     */
    public final TextView task41Name;

    /**
     * The fourth task has three name and progress pairs and no button field, unlike tasks one to
     * three.
     */
    public final LevelProgressBarView task41Progress;

    public final TextView task42Name;

    public final LevelProgressBarView task42Progress;

    public final TextView task43Name;

    public final LevelProgressBarView task43Progress;

    /**
     * Looked up after every task view, so it is reported missing only when all twenty-two earlier
     * IDs were found.
     */
    public final TextView updateDesc;

    /**
     * Nested bindings for two subtrees; each is built from the matching child view, so their
     * children are accessed through these objects.
     */
    public final ViewTalentLevelV3Binding viewLevel3;

    public final ViewTalentLevelV4Binding viewLevel4;

    /**
     * Takes twenty-six arguments; it is private, so only bind calls it, after every lookup
     * succeeds.
     */
    private StubViewTalentLevel3Binding(LinearLayout rootView, ImageView ivKuohao,
            ImageView level1Icon, RelativeLayout level1TaskItem, RelativeLayout rlTask1,
            RelativeLayout rlTask2, RelativeLayout rlTask3, RelativeLayout rlTask4,
            TextView task1Btn, TextView task1Name, LevelProgressBarView task1Progress,
            TextView task2Btn, TextView task2Name, LevelProgressBarView task2Progress,
            TextView task3Btn, TextView task3Name, LevelProgressBarView task3Progress,
            TextView task41Name, LevelProgressBarView task41Progress, TextView task42Name,
            LevelProgressBarView task42Progress, TextView task43Name,
            LevelProgressBarView task43Progress, TextView updateDesc,
            ViewTalentLevelV3Binding viewLevel3, ViewTalentLevelV4Binding viewLevel4) {
        this.rootView = rootView;
        this.ivKuohao = ivKuohao;
        this.level1Icon = level1Icon;
        this.level1TaskItem = level1TaskItem;
        this.rlTask1 = rlTask1;
        this.rlTask2 = rlTask2;
        this.rlTask3 = rlTask3;
        this.rlTask4 = rlTask4;
        this.task1Btn = task1Btn;
        this.task1Name = task1Name;
        this.task1Progress = task1Progress;
        this.task2Btn = task2Btn;
        this.task2Name = task2Name;
        this.task2Progress = task2Progress;
        this.task3Btn = task3Btn;
        this.task3Name = task3Name;
        this.task3Progress = task3Progress;
        this.task41Name = task41Name;
        this.task41Progress = task41Progress;
        this.task42Name = task42Name;
        this.task42Progress = task42Progress;
        this.task43Name = task43Name;
        this.task43Progress = task43Progress;
        this.updateDesc = updateDesc;
        this.viewLevel3 = viewLevel3;
        this.viewLevel4 = viewLevel4;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StubViewTalentLevel3Binding bind(View view) {
        // id is assigned just before each lookup, so when the chain stops, it holds the first
        // missing ID in lookup order. For example, if only task4_2Name is absent, id is
        // R.id.task4_2Name when control reaches the throw, and earlier views have already been
        // found.
        int id;
        // The labeled block has no break; a failed null check simply drops out through all the
        // nested ifs to the code after it.
        missingId: {
            id = R.id.ivKuohao;
            // findChildViewById searches below view and returns null when no descendant has the ID
            // or view is not a ViewGroup, and that null sends control to the throw.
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
                                    id = R.id.rlTask4;
                                    // The fourth row container is required here, so a layout
                                    // variant without it cannot be bound with this class.
                                    RelativeLayout rlTask4 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (rlTask4 != null) {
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
                                                                id = R.id.task3Btn;
                                                                TextView task3Btn = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (task3Btn != null) {
                                                                    id = R.id.task3Name;
                                                                    TextView task3Name = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (task3Name != null) {
                                                                        id = R.id.task3Progress;
                                                                        LevelProgressBarView task3Progress = (LevelProgressBarView) ViewBindings.findChildViewById(view, id);
                                                                        if (task3Progress != null) {
                                                                            // From here the IDs carry underscores (task4_1Name,
                                                                            // task4_1Progress, and so on) while the locals do
                                                                            // not; mapping fields back to layout IDs needs that
                                                                            // conversion.
                                                                            id = R.id.task4_1Name;
                                                                            TextView task41Name = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (task41Name != null) {
                                                                                id = R.id.task4_1Progress;
                                                                                LevelProgressBarView task41Progress = (LevelProgressBarView) ViewBindings.findChildViewById(view, id);
                                                                                if (task41Progress != null) {
                                                                                    id = R.id.task4_2Name;
                                                                                    TextView task42Name = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (task42Name != null) {
                                                                                        id = R.id.task4_2Progress;
                                                                                        LevelProgressBarView task42Progress = (LevelProgressBarView) ViewBindings.findChildViewById(view, id);
                                                                                        if (task42Progress != null) {
                                                                                            id = R.id.task4_3Name;
                                                                                            TextView task43Name = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (task43Name != null) {
                                                                                                id = R.id.task4_3Progress;
                                                                                                LevelProgressBarView task43Progress = (LevelProgressBarView) ViewBindings.findChildViewById(view, id);
                                                                                                if (task43Progress != null) {
                                                                                                    id = R.id.updateDesc;
                                                                                                    TextView updateDesc = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (updateDesc != null) {
                                                                                                        id = R.id.viewLevel3;
                                                                                                        View viewLevel3 = ViewBindings.findChildViewById(view, id);
                                                                                                        if (viewLevel3 != null) {
                                                                                                            // viewLevel3 is bound before viewLevel4 is looked
                                                                                                            // up, so ViewTalentLevelV3Binding.bind has already
                                                                                                            // run if the later lookup fails and throws.
                                                                                                            ViewTalentLevelV3Binding binding_viewLevel3 = ViewTalentLevelV3Binding.bind(viewLevel3);
                                                                                                            id = R.id.viewLevel4;
                                                                                                            View viewLevel4 = ViewBindings.findChildViewById(view, id);
                                                                                                            if (viewLevel4 != null) {
                                                                                                                // The last step before construction; reaching it
                                                                                                                // means all twenty-four earlier lookups succeeded.
                                                                                                                ViewTalentLevelV4Binding binding_viewLevel4 = ViewTalentLevelV4Binding.bind(viewLevel4);
                                                                                                                // Arguments must stay in constructor order: many
                                                                                                                // share a type, such as TextView or
                                                                                                                // LevelProgressBarView, so a misordering would
                                                                                                                // compile and silently swap views. The cast requires
                                                                                                                // the root to be a LinearLayout.
                                                                                                                return new StubViewTalentLevel3Binding((LinearLayout) view, ivKuohao, level1Icon, level1TaskItem, rlTask1, rlTask2, rlTask3, rlTask4, task1Btn, task1Name, task1Progress, task2Btn, task2Name, task2Progress, task3Btn, task3Name, task3Progress, task41Name, task41Progress, task42Name, task42Progress, task43Name, task43Progress, updateDesc, binding_viewLevel3, binding_viewLevel4);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric ID into its resource name, so the message
        // identifies which layout entry is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static StubViewTalentLevel3Binding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so the returned root is detached and has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    public static StubViewTalentLevel3Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Inflating with attachToRoot true would return the parent rather than the layout root, so
        // inflation always passes false and attachment is done below. Parent is still passed so
        // the root gets its layout params.
        View root = inflater.inflate(R.layout.stub_view_talent_level_3, parent, false);
        // A true attachToRoot requires a non-null parent, because addView is called on it
        // directly.
        if (attachToRoot) {
            parent.addView(root);
        }
        // The root is attached before bind runs, so a missing-view exception leaves it already
        // added to parent.
        return bind(root);
    }
}
