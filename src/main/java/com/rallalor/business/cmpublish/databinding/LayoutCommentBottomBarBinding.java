/*
 * Holds typed references to the views of the comment bottom bar layout: a CardView root with a
 * send button, an input container, and three groups for like, comment and collect, each with an
 * icon and a count. A caller gets an instance in one of two ways. It can call inflate, which
 * builds R.layout.layout_comment_bottom_bar and hands the new view to bind. Or it can pass an
 * already inflated view straight to bind. bind looks up each required child once, and the final
 * fields keep those references for the life of the instance, so callers read them directly.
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

import androidx.cardview.widget.CardView;

import com.rallalor.business.cmpublish.R;

public final class LayoutCommentBottomBarBinding implements ViewBinding {
    /**
     * Same object as commentBottomBarRoot; it stays private and is exposed through getRoot so the
     * ViewBinding contract returns it typed as CardView.
     */
    private final CardView rootView;

    public final ImageView btnCommentSend;

    /**
     * Not found by id: bind casts the root view itself into this field, so it and getRoot refer to
     * one view.
     */
    public final CardView commentBottomBarRoot;

    public final LinearLayout commentInputContainer;

    public final ImageView ivCollect;

    public final ImageView ivComment;

    public final ImageView ivLike;

    public final LinearLayout llCollect;

    public final LinearLayout llComment;

    public final LinearLayout llLike;

    public final TextView tvCollectCount;

    public final TextView tvCommentCount;

    public final TextView tvCommentPlaceholder;

    public final TextView tvLikeCount;

    /**
     * Private, so instances come only from bind, which passes a found, non-null view for every
     * argument.
     */
    private LayoutCommentBottomBarBinding(CardView rootView, ImageView btnCommentSend,
            CardView commentBottomBarRoot, LinearLayout commentInputContainer, ImageView ivCollect,
            ImageView ivComment, ImageView ivLike, LinearLayout llCollect, LinearLayout llComment,
            LinearLayout llLike, TextView tvCollectCount, TextView tvCommentCount,
            TextView tvCommentPlaceholder, TextView tvLikeCount) {
        this.rootView = rootView;
        this.btnCommentSend = btnCommentSend;
        this.commentBottomBarRoot = commentBottomBarRoot;
        this.commentInputContainer = commentInputContainer;
        this.ivCollect = ivCollect;
        this.ivComment = ivComment;
        this.ivLike = ivLike;
        this.llCollect = llCollect;
        this.llComment = llComment;
        this.llLike = llLike;
        this.tvCollectCount = tvCollectCount;
        this.tvCommentCount = tvCommentCount;
        this.tvCommentPlaceholder = tvCommentPlaceholder;
        this.tvLikeCount = tvLikeCount;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no LayoutParams are built from a container and nothing is
     * attached; the caller must add getRoot to a hierarchy itself.
     */
    public static LayoutCommentBottomBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCommentBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root, not parent,
        // and that root is what reaches bind. Attaching is done separately below, and a true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_comment_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a view already inflated from this layout; it must be a CardView or the casts throw
     * ClassCastException. The twelve children are checked in a fixed order.
     */
    public static LayoutCommentBottomBarBinding bind(View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.btnCommentSend;
            ImageView btnCommentSend = ViewBindings.findChildViewById(rootView, id);
            if (btnCommentSend == null) {
                break missingId;
            }
            // The cast comes after the send button lookup, so a root that lacks that child reports
            // the missing id before any cast problem can surface.
            CardView commentBottomBarRoot = (CardView) rootView;

            id = R.id.commentInputContainer;
            LinearLayout commentInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentInputContainer == null) {
                break missingId;
            }

            id = R.id.ivCollect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.ivComment;
            ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.llCollect;
            LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
                break missingId;
            }

            id = R.id.llComment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.llLike;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.tvCollectCount;
            TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectCount == null) {
                break missingId;
            }

            id = R.id.tvCommentCount;
            TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = R.id.tvCommentPlaceholder;
            TextView tvCommentPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentPlaceholder == null) {
                break missingId;
            }

            id = R.id.tvLikeCount;
            TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the root is cast again for the
            // private rootView field, giving the same object as commentBottomBarRoot.
            return new LayoutCommentBottomBarBinding((CardView) rootView, btnCommentSend,
                    commentBottomBarRoot, commentInputContainer, ivCollect, ivComment, ivLike,
                    llCollect, llComment, llLike, tvCollectCount, tvCommentCount,
                    tvCommentPlaceholder, tvLikeCount);
        }
        // getResourceName turns the int id into its package:type/entry form, so a bar without the
        // like icon gives a message whose name ends in id/ivLike.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here rather than returning null means a layout that no longer matches these
        // fields fails at bind time instead of later, at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
