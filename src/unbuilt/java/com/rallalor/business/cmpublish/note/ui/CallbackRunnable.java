/*
 * Packs the arguments of a deferred call into one Runnable so the call can be posted now and
 * dispatched later. The first constructor stores a scroll view, a fragment, a position number and
 * a timestamp, and takes its kind from the caller. The second constructor fixes kind at 2 and
 * stores a t.h_2 holder together with a capture session. run casts target and payload back to the
 * types that the chosen branch expects.
 */
package com.rallalor.business.cmpublish.note.ui;

import android.hardware.camera2.CameraCaptureSession;

import androidx.core.widget.NestedScrollView;

/* Runs one of several posted callbacks, chosen by kind: 0 and 1 restore a scroll position, 2 forwards a capture-sequence completion. */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    /**
     * Declared as Object because its type depends on kind: a CommentListFragment for kinds 0 and
     * 1, and a CameraCaptureSession otherwise.
     */
    public final Object payload;
    public final Object target;
    public final int number;
    public final long timestamp;

    public CallbackRunnable(NestedScrollView target, int number, CommentListFragment payload, long timestamp, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.number = number;
        this.timestamp = timestamp;
    }

    public CallbackRunnable(t.h_2 target, CameraCaptureSession payload, int number, long timestamp) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
        this.number = number;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // With the first constructor, kind must be 0 or 1. Any other value reaches the default
        // branch, where casting a NestedScrollView target to t.h_2 would throw.
        switch (this.kind) {
            case 0:
                CommentListFragment.applyScrollPosition((NestedScrollView) this.target, this.number, (CommentListFragment) this.payload, this.timestamp);
                break;
            case 1:
                CommentListFragment$restoreScrollPosition$1$layoutListener$1.scrollAfterLayout((NestedScrollView) this.target, this.number,
                        (CommentListFragment) this.payload, this.timestamp);
                break;
            default:
                ((CameraCaptureSession.CaptureCallback) ((t.h_2) this.target).b)
                        .onCaptureSequenceCompleted((CameraCaptureSession) this.payload, this.number, this.timestamp);
        }
    }
}
