/*
 * Binds the activity_network_info layout to typed fields. inflate inflates the layout and passes
 * its root to bind, which looks up four child views by id and builds the binding only when every
 * one is present. getRoot returns the ConstraintLayout root kept from bind. A missing child stops
 * bind at the first absent id and throws with that resource's name, so a caller gets either every
 * field filled or an exception.
 */
package com.rallalor.debugtool.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallalor.debugtool.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityNetworkInfoBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * 返回
     */
    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final RecyclerView rcyNetworkInfo;

    @NonNull
    public final AppCompatTextView tvClear;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ActivityNetworkInfoBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                       @NonNull AppCompatImageView imgBack, @NonNull RecyclerView rcyNetworkInfo,
                                       @NonNull AppCompatTextView tvClear, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.rcyNetworkInfo = rcyNetworkInfo;
        this.tvClear = tvClear;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNetworkInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNetworkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build the root's layout params for
        // that container; attaching is done by hand just after. attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_network_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNetworkInfoBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so after a break it names the first missing
        // view. For example, if imgBack is found but rcyNetworkInfo is not, the exception reports
        // rcyNetworkInfo's resource name and tvClear is never searched.
        int id;
        missingId:
        {
            id = R.id.imgBack;
            AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.rcyNetworkInfo;
            RecyclerView rcyNetworkInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcyNetworkInfo == null) {
                break missingId;
            }

            id = R.id.tvClear;
            AppCompatTextView tvClear = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityNetworkInfoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, imgBack, rcyNetworkInfo, tvClear, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
