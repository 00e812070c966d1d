/*
 * Serves two view models with one callback type. Selectors 0 and 1 report an image upload result
 * to NotePublishViewModel together with the stored int, and any other selector hands a study list
 * and that int to TrainViewModel.
 */
package com.rallalor.business.cmpublish.viewmodel;

import functions.UnaryFunction;

import com.rallalor.base.ui.vm.BaseViewModel;
import com.rallalor.business.cmpublish.api.UploadFileResponse;
import com.rallalor.business.maintab.main.tab.train.vm.TrainViewModel;
import com.rallalor.network.model.State;

import java.util.List;

public final class NotePublishTrainDispatcher implements UnaryFunction {
    public final int selector;
    public final int value;
    /**
     * Held as BaseViewModel so either constructor's view model fits; each branch casts it back to
     * the type its handler needs.
     */
    public final BaseViewModel viewModel;

    public NotePublishTrainDispatcher(NotePublishViewModel notePublishViewModel, int value, int selector) {
        this.selector = selector;
        this.viewModel = notePublishViewModel;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.selector) {
            case 0:
                return NotePublishViewModel.onUploadImageSuccess((NotePublishViewModel) this.viewModel, this.value, (UploadFileResponse) object);
            case 1:
                return NotePublishViewModel.onUploadImageFailure((NotePublishViewModel) this.viewModel, this.value, (State) object);
            default:
                return TrainViewModel.handleStudyList(this.value, (TrainViewModel) this.viewModel, (List) object);
        }
    }

    /**
     * Fixes the selector at 2 so invoke always takes the study list branch, whose cast to
     * TrainViewModel matches the view model stored here.
     */
    public NotePublishTrainDispatcher(int value, TrainViewModel trainViewModel) {
        this.selector = 2;
        this.value = value;
        this.viewModel = trainViewModel;
    }
}
