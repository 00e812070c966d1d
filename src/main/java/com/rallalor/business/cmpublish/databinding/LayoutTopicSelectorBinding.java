/*
 * Binds layout_topic_selector, a RelativeLayout whose only required child is the rv_topics
 * RecyclerView.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rallalor.business.cmpublish.ResourceIds;

public final class LayoutTopicSelectorBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RecyclerView rvTopics;

    private LayoutTopicSelectorBinding(RelativeLayout rootView, RecyclerView rvTopics) {
        this.rootView = rootView;
        this.rvTopics = rvTopics;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not derived from any container and
     * nothing is attached.
     */
    public static LayoutTopicSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added with addView after inflation, so parent must
     * be non-null then.
     */
    public static LayoutTopicSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.layout_topic_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * A single lookup decides the outcome. A null result throws with the resolved name of
     * rv_topics; otherwise the root is cast to RelativeLayout and wrapped.
     */
    public static LayoutTopicSelectorBinding bind(View rootView) {
        int id = ResourceIds.id.rv_topics;
        RecyclerView rvTopics = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvTopics == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new LayoutTopicSelectorBinding((RelativeLayout) rootView, rvTopics);
        }
    }
}
