/*
 * Two-argument callback of type B6.p_2 bound to a NotePublishActivity. invoke unboxes the first
 * argument to a boolean and passes it with the second to the handler chosen by index, returning
 * that handler's result.
 */
package com.rallalor.business.cmpublish.view;

import java.util.List;

public final class NotePublishBiCallback implements B6.p_2 {
	public final NotePublishActivity activity;
	public final int index;

	public NotePublishBiCallback(NotePublishActivity notePublishActivity, int index) {
		this.index = index;
		this.activity = notePublishActivity;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Object result;
		// Index 0 passes a List of images; index 1 and any other index pass a String to the two
		// topic search handlers. A null first argument throws NullPointerException when unboxed.
		switch (this.index) {
			case 0:
				result = NotePublishActivity.onImageListUpdated(this.activity, ((Boolean) obj).booleanValue(), (List) obj2);
				return result;
			case 1:
				result = NotePublishActivity.onLongTextTopicSearch(this.activity, ((Boolean) obj).booleanValue(), (String) obj2);
				return result;
			default:
				result = NotePublishActivity.onTopicSearchRequested(this.activity, ((Boolean) obj).booleanValue(), (String) obj2);
				return result;
		}
	}
}
