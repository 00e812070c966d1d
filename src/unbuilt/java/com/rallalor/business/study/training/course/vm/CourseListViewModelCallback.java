/*
 * Routes one-argument l_2 callbacks into static methods of CourseListViewModel by the selector
 * fixed at construction. Selector 0 casts the argument to CourseDetailInfo, 1 casts it to List,
 * and any other value casts it to a network State. The List cast checks only the raw type, not the
 * element type, and a wrong argument type throws ClassCastException.
 */
package com.rallalor.business.study.training.course.vm;

import B6.l_2;

import com.rallalor.business.study.training.course.entity.CourseDetailInfo;
import com.rallalor.network.model.State;

import java.util.List;

public final class CourseListViewModelCallback implements l_2 {
    public final int selector;
    public final CourseListViewModel viewModel;

    public CourseListViewModelCallback(CourseListViewModel courseListViewModel, int i) {
        this.selector = i;
        this.viewModel = courseListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        CourseListViewModel courseListViewModel = this.viewModel;
        switch (i) {
            case 0:
                return CourseListViewModel.c(courseListViewModel, (CourseDetailInfo) obj);
            case 1:
                return CourseListViewModel.d(courseListViewModel, (List) obj);
            default:
                return CourseListViewModel.f(courseListViewModel, (State) obj);
        }
    }
}
