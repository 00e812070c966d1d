/*
 * The caller picks the role by the method it invokes, and target must be of the matching type:
 * perform casts it to SideSheetBehavior, onApplyWindowInsets to NotePublishActivity. A target of
 * the other type throws ClassCastException.
 */
package com.rallalor.business.cmpublish.view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

// Serves either as an insets listener for NotePublishActivity or as an accessibility command for SideSheetBehavior, depending on target.
public final class SideSheetInsetsListener implements OnApplyWindowInsetsListener, p0.r_2 {
	public final int index;
	/**
	 * Declared as Object because it holds either a SideSheetBehavior or a NotePublishActivity.
	 */
	public final Object target;

	public SideSheetInsetsListener(int index, Object target) {
		this.target = target;
		this.index = index;
	}

	@Override
	public boolean perform(View view, p0.j_2 arguments) {
		SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
		int index = this.index;
		// Passes the stored index to w without reading arguments, and always reports the action as
		// performed.
		sideSheetBehavior.w(index);
		return true;
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
		// Forwards the stored index, the view and the insets unchanged; the activity handler's
		// return value becomes the insets result.
		return NotePublishActivity.applyWindowInsets((NotePublishActivity) this.target, this.index, view, windowInsetsCompat);
	}
}
