/*
 * Wraps a LikeCollectFragment and a kind so that one of the fragment's two static handlers can run
 * later from a posted Runnable.
 */
package com.rallalor.business.cmpublish.note.ui;

/* Runs one of two LikeCollectFragment actions, chosen by kind. */
public final class LikeCollectRunnable implements Runnable {
    public final int kind;
    public final LikeCollectFragment fragment;

    public LikeCollectRunnable(LikeCollectFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Only 0 selects handlePostedAction; every other kind value runs handleDeferredAction.
        switch (this.kind) {
            case 0:
                LikeCollectFragment.handlePostedAction(this.fragment);
                break;
            default:
                LikeCollectFragment.handleDeferredAction(this.fragment);
        }
    }
}
