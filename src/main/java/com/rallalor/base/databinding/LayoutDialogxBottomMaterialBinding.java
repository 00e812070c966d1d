/*
 * Binds the DialogX bottom-sheet material layout and exposes as typed fields its background
 * containers, content boxes, scroll view, title and tip texts, and the negative, other and
 * positive buttons. inflate builds the view tree from layout_dialogx_bottom_material, optionally
 * adds it to a parent and passes the root to bind. bind resolves each child by ID in a fixed order
 * and then either returns a fully populated binding or throws, so no field of a returned binding
 * is null. The root must be a DialogXBaseRelativeLayout, which also serves as boxRoot.
 */
package com.rallalor.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kongzue.dialogx.util.views.BottomDialogScrollView;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;
import com.rallalor.base.AppResources;

import androidx.viewbinding.ViewBinding;

public final class LayoutDialogxBottomMaterialBinding implements ViewBinding {
    /**
     * Same object as boxRoot, because both are the view passed to bind; getRoot and boxRoot are
     * interchangeable.
     */
    private final DialogXBaseRelativeLayout rootView;
    public final MaxRelativeLayout bkg;
    public final RelativeLayout boxBkg;
    public final LinearLayout boxBody;
    public final LinearLayout boxContent;
    public final RelativeLayout boxCustom;
    public final FrameLayout boxList;
    /**
     * Not looked up by ID but taken from the root view itself, so box_root in AppResources.id is
     * never passed to findChildViewById here.
     */
    public final DialogXBaseRelativeLayout boxRoot;
    public final TextView btnSelectNegative;
    public final TextView btnSelectOther;
    public final TextView btnSelectPositive;
    /**
     * A DialogX BottomDialogScrollView rather than a plain ScrollView; bind casts to this type, so
     * the layout must declare it.
     */
    public final BottomDialogScrollView scrollView;
    public final TextView txtDialogTip;
    public final TextView txtDialogTitle;

    private LayoutDialogxBottomMaterialBinding(DialogXBaseRelativeLayout rootView, MaxRelativeLayout bkg,
                                               RelativeLayout boxBkg, LinearLayout boxBody,
                                               LinearLayout boxContent, RelativeLayout boxCustom,
                                               FrameLayout boxList, DialogXBaseRelativeLayout boxRoot,
                                               TextView btnSelectNegative, TextView btnSelectOther,
                                               TextView btnSelectPositive, BottomDialogScrollView scrollView,
                                               TextView txtDialogTip, TextView txtDialogTitle) {
        this.rootView = rootView;
        this.bkg = bkg;
        this.boxBkg = boxBkg;
        this.boxBody = boxBody;
        this.boxContent = boxContent;
        this.boxCustom = boxCustom;
        this.boxList = boxList;
        this.boxRoot = boxRoot;
        this.btnSelectNegative = btnSelectNegative;
        this.btnSelectOther = btnSelectOther;
        this.btnSelectPositive = btnSelectPositive;
        this.scrollView = scrollView;
        this.txtDialogTip = txtDialogTip;
        this.txtDialogTitle = txtDialogTitle;
    }

    /**
     * Each of the twelve lookups assigns i first and nests the rest inside its null check, so the
     * first null stops the chain with i holding that ID. The order is bkg, box_bkg, box_body,
     * box_content, box_custom, box_list, btn_selectNegative, btn_selectOther, btn_selectPositive,
     * scrollView, txt_dialog_tip, txt_dialog_title.
     */
    public static LayoutDialogxBottomMaterialBinding bind(View view) {
        int i = AppResources.id.bkg;
        // findChildViewById searches the root's descendants, so these views may sit at any depth
        // and need not be direct children.
        MaxRelativeLayout bkg = (MaxRelativeLayout) ViewBindings.findChildViewById(view, i);
        if (bkg != null) {
            i = AppResources.id.box_bkg;
            RelativeLayout boxBkg = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (boxBkg != null) {
                i = AppResources.id.box_body;
                LinearLayout boxBody = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (boxBody != null) {
                    i = AppResources.id.box_content;
                    LinearLayout boxContent = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (boxContent != null) {
                        i = AppResources.id.box_custom;
                        RelativeLayout boxCustom = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (boxCustom != null) {
                            i = AppResources.id.box_list;
                            FrameLayout boxList = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (boxList != null) {
                                // If the first six lookups succeed, a root of another type throws
                                // a ClassCastException here, before the button lookups run.
                                DialogXBaseRelativeLayout boxRoot = (DialogXBaseRelativeLayout) view;
                                i = AppResources.id.btn_selectNegative;
                                TextView btnSelectNegative = (TextView) ViewBindings.findChildViewById(view, i);
                                if (btnSelectNegative != null) {
                                    i = AppResources.id.btn_selectOther;
                                    TextView btnSelectOther = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (btnSelectOther != null) {
                                        i = AppResources.id.btn_selectPositive;
                                        TextView btnSelectPositive = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (btnSelectPositive != null) {
                                            i = AppResources.id.scrollView;
                                            BottomDialogScrollView scrollView = (BottomDialogScrollView) ViewBindings.findChildViewById(view, i);
                                            if (scrollView != null) {
                                                i = AppResources.id.txt_dialog_tip;
                                                TextView txtDialogTip = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (txtDialogTip != null) {
                                                    i = AppResources.id.txt_dialog_title;
                                                    TextView txtDialogTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (txtDialogTitle != null) {
                                                        // The rootView and boxRoot arguments are the same
                                                        // root view, cast twice.
                                                        return new LayoutDialogxBottomMaterialBinding((DialogXBaseRelativeLayout) view, bkg, boxBkg,
                                                                boxBody, boxContent, boxCustom, boxList, boxRoot, btnSelectNegative,
                                                                btnSelectOther, btnSelectPositive, scrollView, txtDialogTip,
                                                                txtDialogTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. For example, if the three buttons resolve
        // but scrollView does not, i holds the scrollView ID and the exception message carries its
        // resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutDialogxBottomMaterialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDialogxBottomMaterialBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                             boolean attachToRoot) {
        // Inflated without attaching so that bind gets the dialog root itself; when attachToRoot
        // is true, addView attaches it and parent must then be non-null.
        View root = inflater.inflate(AppResources.layout.layout_dialogx_bottom_material, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public DialogXBaseRelativeLayout getRoot() {
        return rootView;
    }
}
