/*
 * Runnable that performs one deferred NotePublishActivity action: index 0 scrolls to the last
 * product, and any other index shows the keyboard for long text.
 */
package com.rallalor.business.cmpublish.view;

public final class NotePublishRunnable implements Runnable {
	public final NotePublishActivity activity;
	public final int index;

	public NotePublishRunnable(NotePublishActivity notePublishActivity, int index) {
		this.index = index;
		this.activity = notePublishActivity;
	}

	@Override
	public final void run() {
		switch (this.index) {
			case 0:
				NotePublishActivity.scrollToLastProductNow(this.activity);
				break;
			default:
				NotePublishActivity.showKeyboardForLongText(this.activity);
				break;
		}
	}
}
