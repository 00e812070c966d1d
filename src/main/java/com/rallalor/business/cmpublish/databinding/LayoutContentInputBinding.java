/*
 * Binds the content input layout, a LinearLayout root with a TopicEditText for the text and a
 * TextView for its count, to typed fields. inflate creates R.layout.layout_content_input and hands
 * the root to bind. bind requires both children and throws naming the first one it cannot find.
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
import com.rallalor.business.cmpublish.view.TopicEditText;

public final class LayoutContentInputBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TopicEditText etContent;

    public final TextView tvContentCount;

    private LayoutContentInputBinding(LinearLayout rootView, TopicEditText etContent,
            TextView tvContentCount) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.tvContentCount = tvContentCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutContentInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutContentInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Not attached during inflation, so the returned root and not parent is what bind
        // receives; attaching afterwards needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_content_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutContentInputBinding bind(View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // The edit text is checked first, so when both children are missing the error names
            // et_content, not tv_content_count.
            id = R.id.et_content;
            TopicEditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.tv_content_count;
            TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvContentCount == null) {
                break missingId;
            }

            // Reached only with both children found; a root that is not a LinearLayout fails here
            // with ClassCastException.
            return new LayoutContentInputBinding((LinearLayout) rootView, etContent, tvContentCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
