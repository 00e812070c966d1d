/*
 * Runnable that applies one static action to a ViewParent captured at construction. Kinds 0, 1 and
 * 2 call CommentListFragment's adjustParent, restoreParent and releaseParent, and every other kind
 * calls LikeCollectFragment.adjustParent. No fragment is held, only the parent, so the result
 * depends only on that view and the kind.
 */
package com.rallalor.business.cmpublish.note.ui;

import android.view.ViewParent;

// Runs the ViewParent task selected by kind.
public final class ViewParentTask implements Runnable {
    public final int kind;
    public final ViewParent parent;

    public ViewParentTask(ViewParent viewParent, int kind) {
        this.kind = kind;
        this.parent = viewParent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CommentListFragment.adjustParent(this.parent);
                break;
            case 1:
                CommentListFragment.restoreParent(this.parent);
                break;
            case 2:
                CommentListFragment.releaseParent(this.parent);
                break;
            default:
                LikeCollectFragment.adjustParent(this.parent);
                break;
        }
    }
}
