/*
 * Turns one Kotlin Function1 into three StatisticsNoteFragment handlers, with kind fixed at
 * construction deciding which one runs and the handler's result passed back.
 */
package com.rallalor.business.statistics.center.model.ui.fragment;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.statistics.center.model.NoteItem;
import com.rallalor.business.statistics.center.model.NoteStatisticsData;

public final class NoteFragmentCallback implements Function1 {
	public final StatisticsNoteFragment fragment;
	public final int kind;

	public NoteFragmentCallback(final StatisticsNoteFragment fragment, final int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(final Object o) {
		// Kind 0 casts to NoteStatisticsData and 1 to Boolean; every other kind, such as 2 or 7,
		// is treated as a NoteItem click, and a mismatched argument fails the cast.
		switch (this.kind) {
			case 0: {
				return StatisticsNoteFragment.onNoteDataChanged(this.fragment, (NoteStatisticsData) o);
			}
			case 1: {
				return StatisticsNoteFragment.onLoadingChanged(this.fragment, (Boolean) o);
			}
			default: {
				return StatisticsNoteFragment.onNoteClicked(this.fragment, (NoteItem) o);
			}
		}
	}
}
