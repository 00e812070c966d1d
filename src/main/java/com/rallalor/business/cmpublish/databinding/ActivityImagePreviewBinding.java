/*
 * Gives typed access to the image-preview layout: a LinearLayout root holding an ImageView
 * btnClose, two LinearLayouts bound as btnDelete and btnSetCover, a TextView tvPageIndicator and a
 * ViewPager2. Instances come only from bind, either called directly or reached through an inflate
 * overload, and each one holds all five children non-null. The one-argument inflate passes a null
 * parent and no attachment.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ActivityImagePreviewBinding implements ViewBinding {
    public final ImageView btnClose;
    public final LinearLayout btnDelete;
    public final LinearLayout btnSetCover;
    private final LinearLayout rootView;
    public final TextView tvPageIndicator;
    public final ViewPager2 viewPager;

    private ActivityImagePreviewBinding(LinearLayout rootView, ImageView btnClose, LinearLayout btnDelete, LinearLayout btnSetCover, TextView tvPageIndicator, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnDelete = btnDelete;
        this.btnSetCover = btnSetCover;
        this.tvPageIndicator = tvPageIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater always gets false for attach, so the parent only supplies layout params, and
     * addView does the attaching. A true attachToParent needs a non-null root.
     */
    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View inflate = inflater.inflate(ResourceIds.layout.activity_image_preview, root, false);
        if (attachToParent) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Five lookups run in a fixed order, and id is updated before each one. If btnSetCover is
     * missing after btnClose and btnDelete were found, the exception names the btnSetCover
     * resource. A root that is not a LinearLayout fails at the final cast with ClassCastException.
     */
    public static ActivityImagePreviewBinding bind(View rootView) {
        int id = ResourceIds.id.btn_close;
        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnClose != null) {
            id = ResourceIds.id.btnDelete;
            LinearLayout btnDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnDelete != null) {
                id = ResourceIds.id.btnSetCover;
                LinearLayout btnSetCover = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (btnSetCover != null) {
                    id = ResourceIds.id.tv_page_indicator;
                    TextView tvPageIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvPageIndicator != null) {
                        id = ResourceIds.id.view_pager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                        if (viewPager2 != null) {
                            return new ActivityImagePreviewBinding((LinearLayout) rootView, btnClose, btnDelete, btnSetCover, tvPageIndicator, viewPager2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
