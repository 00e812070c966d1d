/*
 * Wraps the layout_tips layout, which exposes no child views, so the binding holds only its
 * LinearLayout root.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallalor.business.cmpublish.ResourceIds;

public final class LayoutTipsBinding implements ViewBinding {
    private final LinearLayout rootView;

    private LayoutTipsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.layout_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no children to look up, the only check is on the root itself. A non-null root of
     * another type fails the LinearLayout cast with ClassCastException.
     */
    public static LayoutTipsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutTipsBinding((LinearLayout) rootView);
    }
}
