/*
 * Runnable holding a MyNoteActivity. Kind 0 calls runPendingTask and every other kind calls
 * runDeferredTask. The activity stays referenced for as long as this runnable is.
 */
package com.rallalor.business.cmpublish.note;

// Runs the MyNoteActivity task selected by kind.
public final class NoteActivityTask implements Runnable {
    public final int kind;
    public final MyNoteActivity activity;

    public NoteActivityTask(MyNoteActivity myNoteActivity, int kind) {
        this.kind = kind;
        this.activity = myNoteActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MyNoteActivity.runPendingTask(this.activity);
                break;
            default:
                MyNoteActivity.runDeferredTask(this.activity);
                break;
        }
    }
}
