/*
 * Adapts a LikeCollectViewModel to a one-argument callback. classId 0 passes the argument as a
 * State, and any other value passes it as a Throwable, each to a different static method along
 * with the view model.
 */
package com.rallalor.business.cmpublish.note.viewmodel;

import functions.Function1;

import com.rallalor.network.model.State;

public final class LikeCollectCallback implements Function1 {
    public final int classId;
    public final LikeCollectViewModel viewModel;

    public LikeCollectCallback(LikeCollectViewModel likeCollectViewModel, int i) {
        this.classId = i;
        this.viewModel = likeCollectViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return LikeCollectViewModel.e(this.viewModel, (State) obj);
            // Every classId except 0 comes here, so the argument must then be a Throwable or the
            // cast fails.
            default:
                return LikeCollectViewModel.d(this.viewModel, (Throwable) obj);
        }
    }
}
