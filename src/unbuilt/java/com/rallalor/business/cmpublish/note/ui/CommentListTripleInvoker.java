/*
 * Adapts three CommentListFragment handlers to the three-argument invoke of q_2, chosen by kind.
 * Kind 0 and the default receive an item, its View and an int position. Kind 1 instead receives a
 * long id first, then the sub-comment and the position, so its callers must pass arguments in that
 * order.
 */
package com.rallalor.business.cmpublish.note.ui;

import B6.q_2;

import android.view.View;

import com.rallalor.business.cmpublish.note.entity.CommentItem;
import com.rallalor.business.cmpublish.note.entity.SubCommentItem;

// Dispatches to the three-argument CommentListFragment callback selected by kind.
public final class CommentListTripleInvoker implements q_2 {
    public final int kind;
    public final CommentListFragment fragment;

    public CommentListTripleInvoker(CommentListFragment commentListFragment, int kind) {
        this.kind = kind;
        this.fragment = commentListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The third argument is unboxed with intValue(), so it must be a non-null Integer.
                // Kind 1 likewise unboxes its first argument as a Long.
                return CommentListFragment.onSubCommentItemClick(this.fragment, (SubCommentItem) obj, (View) obj2, ((Integer) obj3).intValue());
            case 1:
                return CommentListFragment.onSubCommentAction(this.fragment, ((Long) obj).longValue(), (SubCommentItem) obj2, ((Integer) obj3).intValue());
            default:
                return CommentListFragment.onCommentItemClick(this.fragment, (CommentItem) obj, (View) obj2, ((Integer) obj3).intValue());
        }
    }
}
