/*
 * Binds the empty-state layout, a LinearLayout root with one required subtitle TextView. inflate
 * builds R.layout.layout_empty_state, and bind checks for the subtitle and throws with its
 * resource name when it is absent.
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

public final class LayoutEmptyStateBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Looked up with the same id, tv_empty_subtitle, as in LayoutCommentEmptyStateBinding; the two
     * bindings have the same fields and root type and differ in the layout they inflate.
     */
    public final TextView tvEmptySubtitle;

    private LayoutEmptyStateBinding(LinearLayout rootView, TextView tvEmptySubtitle) {
        this.rootView = rootView;
        this.tvEmptySubtitle = tvEmptySubtitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutEmptyStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the root itself reaches bind; with attachToParent true, a
        // null parent makes addView throw.
        View root = inflater.inflate(R.layout.layout_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutEmptyStateBinding bind(View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.tv_empty_subtitle;
            TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptySubtitle == null) {
                break missingId;
            }

            return new LayoutEmptyStateBinding((LinearLayout) rootView, tvEmptySubtitle);
        }
        // id is always R.id.tv_empty_subtitle at this point, the only lookup that can fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
