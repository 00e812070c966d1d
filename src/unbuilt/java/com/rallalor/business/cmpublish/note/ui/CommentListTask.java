/*
 * Runnable holding a CommentListFragment that runs one static fragment task chosen by kind. Kinds
 * 0 to 4 map to refresh, load, scroll, layout and update, and any other kind runs reset. One
 * instance performs exactly one of these, so scheduling several requires one instance per kind.
 * The fragment stays referenced while the runnable is.
 */
package com.rallalor.business.cmpublish.note.ui;

// Runs the CommentListFragment task selected by kind.
public final class CommentListTask implements Runnable {
    public final int kind;
    public final CommentListFragment fragment;

    public CommentListTask(CommentListFragment commentListFragment, int kind) {
        this.kind = kind;
        this.fragment = commentListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CommentListFragment.runPendingRefresh(this.fragment);
                break;
            case 1:
                CommentListFragment.runPendingLoad(this.fragment);
                break;
            case 2:
                CommentListFragment.runPendingScroll(this.fragment);
                break;
            case 3:
                CommentListFragment.runPendingLayout(this.fragment);
                break;
            case 4:
                CommentListFragment.runPendingUpdate(this.fragment);
                break;
            default:
                CommentListFragment.runPendingReset(this.fragment);
                break;
        }
    }
}
