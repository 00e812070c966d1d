/*
 * Forwards a note-list callback to MerchantNoteViewModel's success or error handler. It passes on
 * the boolean captured at construction along with the view model.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import functions.Function1;

import com.rallalor.business.cmpublish.note.entity.WaterfallListEntity;
import com.rallalor.network.model.State;

public final class MerchantNoteCallback implements Function1 {
    public MerchantNoteCallback(boolean isLoadingMore, MerchantNoteViewModel viewModel, int i) {
        this.caseIndex = i;
        this.flag = isLoadingMore;
        this.viewModel = viewModel;
    }

    // caseIndex selects which view model handler receives the value
    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        boolean flag = this.flag;
        MerchantNoteViewModel vm = this.viewModel;
        // Index 0 takes the WaterfallListEntity success path, and any other index is handled as an
        // error that carries a State.
        if (i != 0) {
            return MerchantNoteViewModel.handleNoteListError(flag, vm, (State) obj);
        }
        return MerchantNoteViewModel.handleNoteListSuccess(flag, vm, (WaterfallListEntity) obj);
    }

    public final int caseIndex;
    /**
     * Passed unchanged to whichever handler runs, and the constructor receives it as
     * isLoadingMore.
     */
    public final boolean flag;
    public final MerchantNoteViewModel viewModel;
}
