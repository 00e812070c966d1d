/*
 * Binds layout_topic_switch: a LinearLayout root holding btn_long_text, itself a LinearLayout, and
 * the tv_topic TextView. bind looks them up in that order and throws, naming the first one
 * missing.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.cmpublish.ResourceIds;

public final class LayoutTopicSwitchBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * This is a LinearLayout, not a Button subclass; the cast in bind requires that type.
     */
    public final LinearLayout btnLongText;
    public final TextView tvTopic;

    private LayoutTopicSwitchBinding(LinearLayout rootView, LinearLayout btnLongText, TextView tvTopic) {
        this.rootView = rootView;
        this.btnLongText = btnLongText;
        this.tvTopic = tvTopic;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutTopicSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches. Attaching happens through addView afterwards, which throws if
     * parent is null.
     */
    public static LayoutTopicSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.layout_topic_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup so that, on failure, it still holds the id that came
     * back null.
     */
    public static LayoutTopicSwitchBinding bind(View rootView) {
        int id = ResourceIds.id.btn_long_text;
        LinearLayout btnLongText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnLongText != null) {
            id = ResourceIds.id.tv_topic;
            TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopic != null) {
                return new LayoutTopicSwitchBinding((LinearLayout) rootView, btnLongText, tvTopic);
            }
        }

        // For example, if btn_long_text is found but tv_topic is missing, id stays at tv_topic,
        // and that is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));


    }
}
