/*
 * Adapts a CommentListViewModel to a one-argument callback. classId, fixed at construction, picks
 * which static method of the view model receives the argument, after a cast to Throwable or State,
 * and that method's return value is passed back.
 */
package com.rallalor.business.cmpublish.note.viewmodel;

import functions.Function1;

import com.rallalor.network.model.State;

public final class CommentListCallback implements Function1 {
    public final int classId;
    public final CommentListViewModel viewModel;

    public CommentListCallback(CommentListViewModel commentListViewModel, int i) {
        this.classId = i;
        this.viewModel = commentListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong classId for the argument's type fails with ClassCastException at the cast.
        switch (this.classId) {
            case 0:
                return CommentListViewModel.k(this.viewModel, (Throwable) obj);
            case 1:
                return CommentListViewModel.l(this.viewModel, (State) obj);
            case 2:
                return CommentListViewModel.j(this.viewModel, (Throwable) obj);
            // Any classId other than 0, 1 or 2, including negatives, lands here.
            default:
                return CommentListViewModel.d(this.viewModel, (State) obj);
        }
    }
}
