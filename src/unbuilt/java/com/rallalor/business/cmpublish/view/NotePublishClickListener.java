/*
 * Click listener that routes a click on a NotePublishActivity control to one of eleven static
 * handlers chosen by index, passing the clicked view.
 */
package com.rallalor.business.cmpublish.view;

import android.view.View;

public final class NotePublishClickListener implements View.OnClickListener {
	public final NotePublishActivity activity;
	public final int index;

	public NotePublishClickListener(NotePublishActivity notePublishActivity, int index) {
		this.index = index;
		this.activity = notePublishActivity;
	}

	@Override
	public final void onClick(View view) {
		// 0 and 1 open the topic and long-text inputs. 2 and 3 both clear selections through
		// different handlers. 4 selects a merchant, 5 publishes, 6 saves a draft and 7 opens
		// merchant details. 8 and 9 act in the long-text editor, and any other index counts as a
		// long-text background click.
		switch (this.index) {
			case 0:
				NotePublishActivity.onTopicButtonClicked(this.activity, view);
				break;
			case 1:
				NotePublishActivity.onLongTextButtonClicked(this.activity, view);
				break;
			case 2:
				NotePublishActivity.clearAllSelectionsFromButton(this.activity, view);
				break;
			case 3:
				NotePublishActivity.clearAllSelections(this.activity, view);
				break;
			case 4:
				NotePublishActivity.onSelectMerchantClicked(this.activity, view);
				break;
			case 5:
				NotePublishActivity.onPublishClicked(this.activity, view);
				break;
			case 6:
				NotePublishActivity.onSaveDraftClicked(this.activity, view);
				break;
			case 7:
				NotePublishActivity.openMerchantDetail(this.activity, view);
				break;
			case 8:
				NotePublishActivity.insertTopicSymbolInLongText(this.activity, view);
				break;
			case 9:
				NotePublishActivity.onLongTextCloseClicked(this.activity, view);
				break;
			default:
				NotePublishActivity.onLongTextBackgroundClicked(this.activity, view);
				break;
		}
	}
}
