/*
 * Adapts RichTextDetailActivity's static callbacks to Kotlin's Function1, so one class can serve
 * as six different one-argument listeners. The selector given at construction decides which
 * callback invoke forwards to and which type it casts the argument to. invoke returns whatever
 * that callback returns.
 */
package com.rallalor.business.bcommon.widget.richtext.ui;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.bcommon.widget.richtext.entity.MessageDetail;
import com.rallalor.business.bcommon.widget.richtext.entity.RichTextInfo;

public final class RichTextDetailActivityHandler implements Function1 {
    public final int selector;
    public final RichTextDetailActivity activity;

    public RichTextDetailActivityHandler(RichTextDetailActivity richTextDetailActivity, int i) {
        this.selector = i;
        activity = richTextDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        RichTextDetailActivity richTextDetailActivity = this.activity;
        // Selectors 0 to 4 pick the named callbacks, and any other value, such as 5 or -1, goes to
        // onErrorMessageChanged. An argument of the wrong type for the chosen case throws
        // ClassCastException.
        switch (i) {
            case 0:
                return RichTextDetailActivity.onTitleChanged(richTextDetailActivity, (String) obj);
            case 1:
                return RichTextDetailActivity.onRichTextError(richTextDetailActivity, (String) obj);
            case 2:
                return RichTextDetailActivity.onRichTextInfoReceived(richTextDetailActivity, (RichTextInfo) obj);
            case 3:
                return RichTextDetailActivity.onMessageDetailReceived(richTextDetailActivity, (MessageDetail) obj);
            case 4:
                return RichTextDetailActivity.onLoadingChanged(richTextDetailActivity, (Boolean) obj);
            default:
                return RichTextDetailActivity.onErrorMessageChanged(richTextDetailActivity, (String) obj);
        }
    }
}
