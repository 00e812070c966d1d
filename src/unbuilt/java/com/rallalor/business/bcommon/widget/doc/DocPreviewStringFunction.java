/*
 * Function1 adapter that casts its argument to String and passes it to one of six static
 * AbsDocPreviewActivity callbacks, returning that callback's result.
 */
package com.rallalor.business.bcommon.widget.doc;

import kotlin.jvm.functions.Function1;

/** 按 kind 将字符串参数分派给 AbsDocPreviewActivity 的对应回调。 */
public final class DocPreviewStringFunction implements Function1 {
	public final int kind;
	public final AbsDocPreviewActivity activity;

	public DocPreviewStringFunction(AbsDocPreviewActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object obj) {
		return switch (this.kind) {
			case 0 -> AbsDocPreviewActivity.onRichTextLoadFailed(this.activity, (String) obj);
			case 1 -> AbsDocPreviewActivity.onDocTitleReceived(this.activity, (String) obj);
			case 2 -> AbsDocPreviewActivity.onWebViewLoadFailed(this.activity, (String) obj);
			case 3 -> AbsDocPreviewActivity.onPageTitleReceived(this.activity, (String) obj);
			case 4 -> AbsDocPreviewActivity.onRemoteTxtLoadFailed(this.activity, (String) obj);
			default -> AbsDocPreviewActivity.onLocalTxtLoadFailed(this.activity, (String) obj);
		};
	}
}
