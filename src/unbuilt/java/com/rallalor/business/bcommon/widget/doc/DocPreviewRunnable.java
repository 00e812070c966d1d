/*
 * Maps kind 0 to the tryDownloadAndOpenWithTbs step's execute, and kind 1 to onWaitTbsReady. Every
 * other kind, negative values included, finishes the activity.
 */
package com.rallalor.business.bcommon.widget.doc;

/** 按 kind 执行 AbsDocPreviewActivity 的对应任务。 */
public final class DocPreviewRunnable implements Runnable {
	public final int kind;
	public final AbsDocPreviewActivity activity;

	public DocPreviewRunnable(AbsDocPreviewActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				AbsDocPreviewActivity$tryDownloadAndOpenWithTbs$1$3.execute(this.activity);
				return;
			case 1:
				AbsDocPreviewActivity.onWaitTbsReady(this.activity);
				return;
			default:
				AbsDocPreviewActivity.finishActivity(this.activity);
		}
	}
}
