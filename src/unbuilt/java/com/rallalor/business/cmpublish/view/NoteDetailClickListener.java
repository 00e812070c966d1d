/*
 * Click listener that passes a click, with the stored position and the clicked view, to one of two
 * NoteDetailActivity tab handlers.
 */
package com.rallalor.business.cmpublish.view;

import android.view.View;

public final class NoteDetailClickListener implements View.OnClickListener {
	public final NoteDetailActivity activity;
	public final int index;
	public final int position;

	public NoteDetailClickListener(NoteDetailActivity noteDetailActivity, int position, int index) {
		this.index = index;
		this.activity = noteDetailActivity;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		// Index 0 picks the like/collect tab handler; every other index picks the comment tab
		// handler.
		switch (this.index) {
			case 0:
				NoteDetailActivity.onLikeCollectTabClick(this.activity, this.position, view);
				break;
			default:
				NoteDetailActivity.onCommentTabClick(this.activity, this.position, view);
				break;
		}
	}
}
