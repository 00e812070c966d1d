/*
 * No-argument callback of type B6.a_2 whose invoke calls one of five NotePublishActivity handlers
 * chosen by index and returns that handler's result.
 */
package com.rallalor.business.cmpublish.view;

public final class NotePublishProvider implements B6.a_2 {
	public final NotePublishActivity activity;
	public final int index;

	public NotePublishProvider(NotePublishActivity notePublishActivity, int index) {
		this.index = index;
		this.activity = notePublishActivity;
	}

	@Override
	public final Object invoke() {
		Object result;
		// 0 saves a draft from a dialog, 1 adds an image, 2 finishes the activity and 3 handles
		// back; any other index adds products to the view model.
		switch (this.index) {
			case 0:
				result = NotePublishActivity.saveDraftFromDialog(this.activity);
				return result;
			case 1:
				result = NotePublishActivity.onAddImageClicked(this.activity);
				return result;
			case 2:
				result = NotePublishActivity.finishActivity(this.activity);
				return result;
			case 3:
				result = NotePublishActivity.onBackRequested(this.activity);
				return result;
			default:
				result = NotePublishActivity.addProductsToViewModel(this.activity);
				return result;
		}
	}
}
