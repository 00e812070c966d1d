/*
 * Runnable that carries a CommentListFragment and a list index. Kind 0 calls runAtPosition and any
 * other kind calls updateAtPosition, each with the stored index. The index is fixed when the task
 * is built and passed unchanged, so it refers to the position as it stood at that time.
 */
package com.rallalor.business.cmpublish.note.ui;

// Runs the index-based CommentListFragment task selected by kind.
public final class CommentListIndexedTask implements Runnable {
    public final int kind;
    public final CommentListFragment fragment;
    public final int index;

    /**
     * Both trailing parameters are ints, index first and kind last, so passing them in swapped
     * order still compiles.
     */
    public CommentListIndexedTask(CommentListFragment commentListFragment, int index, int kind) {
        this.kind = kind;
        this.fragment = commentListFragment;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CommentListFragment.runAtPosition(this.fragment, this.index);
                break;
            default:
                CommentListFragment.updateAtPosition(this.fragment, this.index);
                break;
        }
    }
}
