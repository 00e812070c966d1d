/*
 * Binds the view_item_level_title_desc layout, a RelativeLayout holding a description text, a left
 * and a right icon, and a tag text. Instances come only from bind, called directly or through the
 * inflate overloads. bind requires all four children, so code that reads the fields never has to
 * check them for null.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ViewItemLevelTitleDescBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView levelDescText;

    public final ImageView levelIconL;

    public final ImageView levelIconR;

    public final TextView levelTag;

    private ViewItemLevelTitleDescBinding(RelativeLayout rootView, TextView levelDescText,
            ImageView levelIconL, ImageView levelIconR, TextView levelTag) {
        this.rootView = rootView;
        this.levelDescText = levelDescText;
        this.levelIconL = levelIconL;
        this.levelIconR = levelIconR;
        this.levelTag = levelTag;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The four lookups are nested so each runs only after the previous one succeeded. When one
     * returns null, control falls out of every level to the throw with id set to that child's
     * resource id. For example, if levelIconR is missing, id equals ResourceIds.id.levelIconR, the
     * message names it, and levelTag is never searched.
     */
    public static ViewItemLevelTitleDescBinding bind(View view) {
        int id = ResourceIds.id.levelDescText;
        TextView levelDescText = (TextView) ViewBindings.findChildViewById(view, id);
        if (levelDescText != null) {
            id = ResourceIds.id.levelIconL;
            ImageView levelIconL = (ImageView) ViewBindings.findChildViewById(view, id);
            if (levelIconL != null) {
                id = ResourceIds.id.levelIconR;
                ImageView levelIconR = (ImageView) ViewBindings.findChildViewById(view, id);
                if (levelIconR != null) {
                    id = ResourceIds.id.levelTag;
                    TextView levelTag = (TextView) ViewBindings.findChildViewById(view, id);
                    if (levelTag != null) {
                        return new ViewItemLevelTitleDescBinding((RelativeLayout) view, levelDescText, levelIconL,
                                levelIconR, levelTag);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewItemLevelTitleDescBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because the root is added with
     * parent.addView after inflation.
     */
    public static ViewItemLevelTitleDescBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.view_item_level_title_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
