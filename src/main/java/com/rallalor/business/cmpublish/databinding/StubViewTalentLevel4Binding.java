/*
 * Holds typed references to the four views of stub_view_talent_level_4, a LinearLayout-rooted
 * layout with no task rows. inflate builds the layout and hands its root to bind, which finds each
 * view in order, wraps viewLevel4 in a ViewTalentLevelV4Binding, and calls the private
 * constructor. An absent view ends binding with a NullPointerException naming its ID.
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

import com.rallalor.business.cmpublish.R;

public final class StubViewTalentLevel4Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the bound view to LinearLayout, so this type holds for every
     * instance.
     */
    private final LinearLayout rootView;

    public final ImageView level1Icon;

    public final RelativeLayout level1TaskItem;

    public final TextView updateDesc;

    /**
     * Holds the nested binding for the viewLevel4 subtree; its children are reached through this
     * object.
     */
    public final ViewTalentLevelV4Binding viewLevel4;

    private StubViewTalentLevel4Binding(LinearLayout rootView, ImageView level1Icon,
            RelativeLayout level1TaskItem, TextView updateDesc,
            ViewTalentLevelV4Binding viewLevel4) {
        this.rootView = rootView;
        this.level1Icon = level1Icon;
        this.level1TaskItem = level1TaskItem;
        this.updateDesc = updateDesc;
        this.viewLevel4 = viewLevel4;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StubViewTalentLevel4Binding bind(View view) {
        // id keeps the ID last looked up, so if level1TaskItem is absent, the message names
        // R.id.level1TaskItem.
        int id;
        missingId: {
            id = R.id.level1Icon;
            // findChildViewById searches view's descendants and yields null when none matches or
            // view is not a ViewGroup.
            ImageView level1Icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (level1Icon != null) {
                id = R.id.level1TaskItem;
                RelativeLayout level1TaskItem = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (level1TaskItem != null) {
                    id = R.id.updateDesc;
                    TextView updateDesc = (TextView) ViewBindings.findChildViewById(view, id);
                    if (updateDesc != null) {
                        id = R.id.viewLevel4;
                        View viewLevel4 = ViewBindings.findChildViewById(view, id);
                        if (viewLevel4 != null) {
                            ViewTalentLevelV4Binding binding_viewLevel4 = ViewTalentLevelV4Binding.bind(viewLevel4);
                            // Casting the root throws ClassCastException if it is not a
                            // LinearLayout.
                            return new StubViewTalentLevel4Binding((LinearLayout) view, level1Icon, level1TaskItem, updateDesc, binding_viewLevel4);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the ID is converted to its resource name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static StubViewTalentLevel4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StubViewTalentLevel4Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Inflated with attachToRoot false so the result is the layout root, not the parent;
        // attaching happens below, and parent must be non-null when it does.
        View root = inflater.inflate(R.layout.stub_view_talent_level_4, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
}
