/*
 * Routes one incoming value to one of six static ExamViewModel callbacks, chosen by a selector
 * fixed at construction. One class can therefore serve as the success or failure handler for
 * submitting an exam, fetching its result, or loading the paper.
 */
package com.rallalor.business.study.exam.viewmodel;

import B6.l_2;

import com.rallalor.business.study.exam.entity.ExamPaperResponse;
import com.rallalor.business.study.exam.entity.ExamResultResponse;
import com.rallalor.network.model.State;

public final class ExamViewModelDispatcher implements l_2 {
// Selects which ExamViewModel callback this instance forwards to.
public final int selector;
public final ExamViewModel viewModel;

@Override
public final Object invoke(Object obj) {
    // Selectors 0 to 4 pick named callbacks, and any other value, such as 5 or -1, falls through
    // to the paper-loading failure callback. Every case except 0 casts obj first, so a value of
    // the wrong type, for example a State passed with selector 2, throws ClassCastException.
    switch (this.selector) {
        case 0:
            return ExamViewModel.submitExamSuccessLambda(this.viewModel, obj);
        case 1:
            return ExamViewModel.submitExamFailureLambda(this.viewModel, (State) obj);
        case 2:
            return ExamViewModel.examResultResponseLambda(this.viewModel, (ExamResultResponse) obj);
        case 3:
            return ExamViewModel.examResultFailureLambda(this.viewModel, (State) obj);
        case 4:
            return ExamViewModel.loadExamPaperResponseLambda(this.viewModel, (ExamPaperResponse) obj);
        default:
            return ExamViewModel.loadExamPaperFailureLambda(this.viewModel, (State) obj);
    }
}

public ExamViewModelDispatcher(ExamViewModel examViewModel, int selector) {
    this.selector = selector;
    this.viewModel = examViewModel;
}
}
