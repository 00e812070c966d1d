/*
 * Binds one NoteDetailActivity and an index into a one-argument callback of type B6.l_2. invoke
 * casts its argument to the type the chosen static handler expects and returns that handler's
 * result. Indexes 0 to 6 pick the note info, like state, collect state, counts, discover list,
 * delete result and author handlers.
 */
package com.rallalor.business.cmpublish.view;

import com.rallalor.business.cmpublish.note.entity.NoteAuthor;
import com.rallalor.business.cmpublish.note.entity.NoteInfo;
import com.rallalor.business.cmpublish.note.viewmodel.NoteDetailModel;

import java.util.List;

// Forwards the value to the NoteDetailActivity handler chosen by index.
public final class NoteDetailCallback implements B6.l_2 {
	public final NoteDetailActivity activity;
	/**
	 * Fixed at construction, so one instance always calls the same handler.
	 */
	public final int index;

	public NoteDetailCallback(NoteDetailActivity noteDetailActivity, int index) {
		this.index = index;
		this.activity = noteDetailActivity;
	}

	@Override
	public final Object invoke(Object obj) {
		Object result;
		Object callResult;
		// A cast that does not match the argument throws ClassCastException before the handler
		// runs. An index outside 0 to 6 falls to updateImages, which expects a List.
		switch (this.index) {
			case 0:
				callResult = NoteDetailActivity.showNoteInfo(this.activity, (NoteInfo) obj);
				return callResult;
			case 1:
				result = NoteDetailActivity.onLikeStateChanged(this.activity, (NoteDetailModel.LikeState) obj);
				return result;
			case 2:
				result = NoteDetailActivity.onCollectStateChanged(this.activity, (NoteDetailModel.CollectState) obj);
				return result;
			case 3:
				result = NoteDetailActivity.refreshCounts(this.activity, (Integer) obj);
				return result;
			case 4:
				result = NoteDetailActivity.updateDiscoverList(this.activity, (List) obj);
				return result;
			case 5:
				callResult = NoteDetailActivity.onDeleteResult(this.activity, (Boolean) obj);
				return callResult;
			case 6:
				callResult = NoteDetailActivity.bindAuthor(this.activity, (NoteAuthor) obj);
				return callResult;
			default:
				result = NoteDetailActivity.updateImages(this.activity, (List) obj);
				return result;
		}
	}
}
