/*
 * Gives typed access to the views of the layout_long_text_editor layout, whose root is a
 * FrameLayout. Inflating goes through bind, which fetches seven required children in a fixed
 * order, including the custom TopicEditText and the topics RecyclerView. It constructs the holder
 * only when all seven are present. A missing child stops binding with a NullPointerException
 * carrying that child's resource name.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.business.cmpublish.view.TopicEditText;

public final class LayoutLongTextEditorBinding implements ViewBinding {
    /**
     * The root is private and exposed through getRoot; the public final fields hold the seven
     * child views found in bind.
     */
    private final FrameLayout rootView;
    public final ImageView btnClose;
    /**
     * Typed as the custom TopicEditText, so the view declared under et_long_text must be that
     * class or a subclass, or the cast in bind fails.
     */
    public final TopicEditText etLongText;
    public final RelativeLayout layoutLongContent;
    public final RecyclerView rvTopics;
    public final LinearLayout topicLayout;
    public final TextView tvContentCount;
    public final TextView tvTopic;

    /**
     * Only bind calls this, after checking that every argument is non-null.
     */
    private LayoutLongTextEditorBinding(FrameLayout rootView, ImageView btnClose, TopicEditText etLongText, RelativeLayout layoutLongContent, RecyclerView rvTopics, LinearLayout topicLayout, TextView tvContentCount, TextView tvTopic) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.etLongText = etLongText;
        this.layoutLongContent = layoutLongContent;
        this.rvTopics = rvTopics;
        this.topicLayout = topicLayout;
        this.tvContentCount = tvContentCount;
        this.tvTopic = tvTopic;
    }

    /**
     * Returns FrameLayout, the same type the root is cast to in bind.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attaching; the caller adds the returned root to a hierarchy itself if
     * needed.
     */
    public static LayoutLongTextEditorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so the returned view is always the layout root. When
     * attachToParent is true, this method adds the root to parent itself, which requires a
     * non-null parent.
     */
    public static LayoutLongTextEditorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.layout_long_text_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run btn_close, et_long_text, layout_long_content, rv_topics, topicLayout,
     * tv_content_count and tv_topic, each nested inside the previous success. id tracks the
     * current lookup, so the error names the first view not found.
     */
    public static LayoutLongTextEditorBinding bind(View rootView) {
        int id = ResourceIds.id.btn_close;
        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnClose != null) {
            id = ResourceIds.id.et_long_text;
            TopicEditText etLongText = (TopicEditText) ViewBindings.findChildViewById(rootView, id);
            if (etLongText != null) {
                id = ResourceIds.id.layout_long_content;
                RelativeLayout layoutLongContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutLongContent != null) {
                    id = ResourceIds.id.rv_topics;
                    RecyclerView rvTopics = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (rvTopics != null) {
                        id = ResourceIds.id.topicLayout;
                        LinearLayout topicLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (topicLayout != null) {
                            id = ResourceIds.id.tv_content_count;
                            TextView tvContentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvContentCount != null) {
                                id = ResourceIds.id.tv_topic;
                                TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTopic != null) {
                                    return new LayoutLongTextEditorBinding((FrameLayout) rootView, btnClose, etLongText, layoutLongContent, rvTopics, topicLayout, tvContentCount, tvTopic);
                                }

                            }

                        }

                    }

                }

            }

        }

        // Only reached after a failed lookup. The message carries the full name resolved from the
        // last id tried; for example, it names tv_topic when the first six views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
