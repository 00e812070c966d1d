/*
 * Routes note publishing results to NotePublishViewModel. Topic search, merchant detail, note
 * detail, publish success and publish failure each take a selector from 0 upward, with the last
 * one as the default.
 */
package com.rallalor.business.cmpublish.viewmodel;

import functions.UnaryFunction;

import com.rallalor.business.cmpublish.group.model.MerchantDetail;
import com.rallalor.business.cmpublish.model.TopicListResponse;
import com.rallalor.business.cmpublish.note.entity.NoteDetail;
import com.rallalor.network.model.State;

public final class NotePublishDispatcher implements UnaryFunction {
    public final int selector;
    public final NotePublishViewModel viewModel;

    public NotePublishDispatcher(NotePublishViewModel notePublishViewModel, int selector) {
        this.selector = selector;
        this.viewModel = notePublishViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.selector) {
            case 0:
                return NotePublishViewModel.onTopicSearchResult(this.viewModel, (TopicListResponse) object);
            case 1:
                return NotePublishViewModel.onMerchantDetailLoaded(this.viewModel, (MerchantDetail) object);
            case 2:
                return NotePublishViewModel.onNoteDetailLoaded(this.viewModel, (NoteDetail) object);
            case 3:
                // The publish success handler receives the argument uncast, so any object type is
                // accepted here.
                return NotePublishViewModel.onPublishNoteSuccess(this.viewModel, object);
            default:
                // Any selector above 3 or below 0 lands here and needs a State argument.
                return NotePublishViewModel.onPublishNoteFailed(this.viewModel, (State) object);
        }
    }
}
