/*
 * Routes one-argument l_2 callbacks into static methods of CourseDetailViewModel, so one class
 * stands in for three handlers. Selector 0 and every value other than 0 or 1 both expect a
 * CourseDetailInfo but reach different methods, c and e. Selector 1 expects a network State. An
 * argument of the wrong type throws ClassCastException at the cast.
 */
package com.rallalor.business.study.training.course.vm;

import B6.l_2;

import com.rallalor.business.study.training.course.entity.CourseDetailInfo;
import com.rallalor.network.model.State;

public final class CourseDetailViewModelCallback implements l_2 {
    public final int selector;
    public final CourseDetailViewModel viewModel;

    public CourseDetailViewModelCallback(CourseDetailViewModel courseDetailViewModel, int i) {
        this.selector = i;
        this.viewModel = courseDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        CourseDetailViewModel courseDetailViewModel = this.viewModel;
        switch (i) {
            case 0:
                return CourseDetailViewModel.c(courseDetailViewModel, (CourseDetailInfo) obj);
            case 1:
                return CourseDetailViewModel.d(courseDetailViewModel, (State) obj);
            default:
                return CourseDetailViewModel.e(courseDetailViewModel, (CourseDetailInfo) obj);
        }
    }
}
