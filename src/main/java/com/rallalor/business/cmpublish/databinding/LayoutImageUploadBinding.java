/*
 * Binds the image upload layout, a LinearLayout root holding an upload area container and a tip
 * TextView; bind also stores the root itself as imageUploadRoot. inflate builds
 * R.layout.layout_image_upload and passes the new root to bind. bind throws naming the first of
 * its two lookups that fails.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.cmpublish.R;

public final class LayoutImageUploadBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout imageUploadArea;

    /**
     * Same object as getRoot: bind assigns the cast root here instead of looking up an id.
     */
    public final LinearLayout imageUploadRoot;

    public final TextView tip;

    private LayoutImageUploadBinding(LinearLayout rootView, LinearLayout imageUploadArea,
            LinearLayout imageUploadRoot, TextView tip) {
        this.rootView = rootView;
        this.imageUploadArea = imageUploadArea;
        this.imageUploadRoot = imageUploadRoot;
        this.tip = tip;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutImageUploadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutImageUploadBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Not attached during inflation so bind gets the root itself; attaching requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_image_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutImageUploadBinding bind(View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.image_upload_area;
            LinearLayout imageUploadArea = ViewBindings.findChildViewById(rootView, id);
            if (imageUploadArea == null) {
                break missingId;
            }

            // Cast only after the upload area is found; a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout imageUploadRoot = (LinearLayout) rootView;

            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            return new LayoutImageUploadBinding((LinearLayout) rootView, imageUploadArea,
                    imageUploadRoot, tip);
        }
        // id is image_upload_area or tip, whichever lookup broke out first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
