/*
 * Runnable that calls a static LongTextDialog method on dialog: $actionId 0 runs
 * show$lambda$2$lambda$0, and any other value runs startDelayedTasks$lambda$12$lambda$9.
 */
package com.rallalor.business.cmpublish.view;

public final class LongTextDialogRunnable implements Runnable {
    public final int $actionId;
    /**
     * The dialog reference is held for the runnable's whole lifetime.
     */
    public final LongTextDialog dialog;

    public LongTextDialogRunnable(LongTextDialog dialog, int actionId) {
        this.$actionId = actionId;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$actionId) {
            case 0:
                LongTextDialog.show$lambda$2$lambda$0(this.dialog);
                return;
            default:
                LongTextDialog.startDelayedTasks$lambda$12$lambda$9(this.dialog);
                return;
        }
    }
}
