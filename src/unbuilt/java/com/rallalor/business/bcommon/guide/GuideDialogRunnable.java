/*
 * Binds a GuideDialog and a kind so that one of its static show steps can run later through the
 * Runnable interface.
 */
package com.rallalor.business.bcommon.guide;

/**
 * Runs one of the {@link GuideDialog} show steps, selected by kind.
 */
public final class GuideDialogRunnable implements Runnable {
    public final int kind;
    public final GuideDialog dialog;

    public GuideDialogRunnable(GuideDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Kind 0 runs the item image step and 1 runs the arrow and tips step. Any other value runs
        // the buttons step.
        switch (kind) {
            case 0:
                GuideDialog.runShowItemImageStep(dialog);
                return;
            case 1:
                GuideDialog.runShowArrowAndTipsStep(dialog);
                return;
            default:
                GuideDialog.runShowButtonsStep(dialog);
                return;
        }
    }
}
