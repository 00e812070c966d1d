/*
 * A Runnable that delivers a stored integer height to one of two CommentInputDialog helpers, so
 * the call can be run later. Type 0 scrolls through a KeyboardAdjustmentHandler, and any other
 * value notifies a KeyboardGuard's listener.
 */
package com.rallalor.business.bcommon.dialog;

public final class KeyboardRunnable implements Runnable {

    public final int type;

    public final Object handler;

    public final int height;

    public KeyboardRunnable(int height, int type, Object handler) {
        this.type = type;
        this.handler = handler;
        this.height = height;
    }

    @Override
    public final void run() {
        int currentType = this.type;
        // handler is untyped and cast according to the type, so it must be a
        // KeyboardAdjustmentHandler for 0 and a KeyboardGuard for anything else.
        Object target = this.handler;
        int value = this.height;
        switch (currentType) {
            case 0:
                CommentInputDialog.KeyboardAdjustmentHandler.smoothScrollByHeight((CommentInputDialog.KeyboardAdjustmentHandler) target, value);
                break;
            default:
                CommentInputDialog.KeyboardGuard.notifyListener((CommentInputDialog.KeyboardGuard) target, value);
                break;
        }
    }
}
