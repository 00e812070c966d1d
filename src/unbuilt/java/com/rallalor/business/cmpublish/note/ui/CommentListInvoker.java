/*
 * Binds a CommentListFragment to the one-argument invoke of l_2 and forwards to one of six
 * fragment handlers by kind. Kinds 0 and 1 unbox a Long id, and kind 2 passes a Boolean. Kinds 3
 * to 5 pass sub-comment-insert, comment-insert and like-state events from CommentListViewModel,
 * and every kind above 4 or below 0 reaches onLikeStateUpdated.
 */
package com.rallalor.business.cmpublish.note.ui;

import B6.l_2;

import com.rallalor.business.cmpublish.note.viewmodel.CommentListViewModel;

// Dispatches to the CommentListFragment callback selected by kind.
public final class CommentListInvoker implements l_2 {
    public final int kind;
    public final CommentListFragment fragment;

    public CommentListInvoker(CommentListFragment commentListFragment, int kind) {
        this.kind = kind;
        this.fragment = commentListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // longValue() unboxes the argument, so a null here throws NullPointerException,
                // whereas the reference casts in later cases let null through.
                return CommentListFragment.handleCommentId(this.fragment, ((Long) obj).longValue());
            case 1:
                return CommentListFragment.handleReplyId(this.fragment, ((Long) obj).longValue());
            case 2:
                return CommentListFragment.handleFlag(this.fragment, (Boolean) obj);
            case 3:
                return CommentListFragment.onSubCommentInserted(this.fragment, (CommentListViewModel.SubCommentInsertEvent) obj);
            case 4:
                return CommentListFragment.onCommentInserted(this.fragment, (CommentListViewModel.CommentInsertEvent) obj);
            default:
                return CommentListFragment.onLikeStateUpdated(this.fragment, (CommentListViewModel.LikeStateUpdateEvent) obj);
        }
    }
}
