/*
 * Adapts a MyNoteViewModel to a one-argument callback. classId 0 forwards a WaterfallListEntity
 * and any other value forwards a State, each to a different static method along with the view
 * model, whose return value is passed back.
 */
package com.rallalor.business.cmpublish.note.viewmodel;

import functions.Function1;

import com.rallalor.business.cmpublish.note.entity.WaterfallListEntity;
import com.rallalor.network.model.State;

public final class MyNoteCallback implements Function1 {
    public final int classId;
    public final MyNoteViewModel viewModel;

    public MyNoteCallback(MyNoteViewModel myNoteViewModel, int i) {
        this.classId = i;
        this.viewModel = myNoteViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return MyNoteViewModel.c(this.viewModel, (WaterfallListEntity) obj);
            // A classId other than 0 with a WaterfallListEntity argument fails with
            // ClassCastException.
            default:
                return MyNoteViewModel.e(this.viewModel, (State) obj);
        }
    }
}
