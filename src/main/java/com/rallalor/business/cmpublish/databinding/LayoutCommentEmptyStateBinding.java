/*
 * Binds the comment empty-state layout, a LinearLayout root holding one required subtitle
 * TextView, to a typed field. inflate builds R.layout.layout_comment_empty_state and passes it to
 * bind, which throws with the subtitle's resource name if that view is absent.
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

public final class LayoutCommentEmptyStateBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvEmptySubtitle;

    private LayoutCommentEmptyStateBinding(LinearLayout rootView, TextView tvEmptySubtitle) {
        this.rootView = rootView;
        this.tvEmptySubtitle = tvEmptySubtitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCommentEmptyStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCommentEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attached by hand after inflating so bind receives the new root rather than the parent; a
        // true attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.layout_comment_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCommentEmptyStateBinding bind(View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.tv_empty_subtitle;
            TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptySubtitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException, even though
            // the lookup has already succeeded.
            return new LayoutCommentEmptyStateBinding((LinearLayout) rootView, tvEmptySubtitle);
        }
        // id can only be R.id.tv_empty_subtitle here, since that is the only lookup that breaks
        // out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
