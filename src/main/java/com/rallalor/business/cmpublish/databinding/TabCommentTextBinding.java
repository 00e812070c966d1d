/*
 * Holds direct references to the count text, label text and indicator view inside an inflated
 * tab_comment_text layout, whose root is a LinearLayout. The inflate overloads create the view
 * tree and pass its root to bind. bind resolves all three children at once and throws if any is
 * absent, so each public field is non-null once an instance exists.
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

public final class TabCommentTextBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTabCount;

    public final TextView tvTabText;

    public final View vTabIndicator;

    private TabCommentTextBinding(LinearLayout rootView, TextView tvTabCount, TextView tvTabText, View vTabIndicator) {
        this.rootView = rootView;
        this.tvTabCount = tvTabCount;
        this.tvTabText = tvTabText;
        this.vTabIndicator = vTabIndicator;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Children are resolved in a fixed order, and the first null stops the search. The root cast
     * needs the layout root to be a LinearLayout.
     */
    public static TabCommentTextBinding bind(View view) {
        int id = ResourceIds.id.tvTabCount;
        TextView tvTabCount = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvTabCount != null) {
            id = ResourceIds.id.tvTabText;
            TextView tvTabText = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTabText != null) {
                id = ResourceIds.id.vTabIndicator;
                View vTabIndicator = ViewBindings.findChildViewById(view, id);
                if (vTabIndicator != null) {
                    return new TabCommentTextBinding((LinearLayout) view, tvTabCount, tvTabText, vTabIndicator);
                }
            }
        }
        // id still holds the lookup that failed, so a layout lacking tvTabText reports tvTabText,
        // not tvTabCount.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TabCommentTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabCommentTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.tab_comment_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
