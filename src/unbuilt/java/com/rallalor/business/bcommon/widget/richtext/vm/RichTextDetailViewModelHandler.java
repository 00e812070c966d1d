/*
 * Adapts RichTextDetailViewModel's static result and error handlers to Kotlin's Function1. The
 * selector set at construction chooses among the rich-text result, rich-text error, message-detail
 * result and message-detail error handlers. invoke casts its argument to the type that handler
 * takes and returns the handler's result.
 */
package com.rallalor.business.bcommon.widget.richtext.vm;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.bcommon.widget.richtext.entity.MessageDetail;
import com.rallalor.business.bcommon.widget.richtext.entity.RichTextInfo;
import com.rallalor.network.model.State;

public final class RichTextDetailViewModelHandler implements Function1 {
    public final int selector;
    public final RichTextDetailViewModel viewModel;

    public RichTextDetailViewModelHandler(RichTextDetailViewModel richTextDetailViewModel, int i) {
        this.selector = i;
        viewModel = richTextDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        RichTextDetailViewModel richTextDetailViewModel = this.viewModel;
        // Any selector other than 0, 1 or 2 goes to onMessageDetailError; selector 3, for example,
        // casts the argument to State and passes it to that handler.
        switch (i) {
            case 0:
                return RichTextDetailViewModel.onRichTextResult(richTextDetailViewModel, (RichTextInfo) obj);
            case 1:
                return RichTextDetailViewModel.onRichTextError(richTextDetailViewModel, (State) obj);
            case 2:
                return RichTextDetailViewModel.onMessageDetailResult(richTextDetailViewModel, (MessageDetail) obj);
            default:
                return RichTextDetailViewModel.onMessageDetailError(richTextDetailViewModel, (State) obj);
        }
    }
}
