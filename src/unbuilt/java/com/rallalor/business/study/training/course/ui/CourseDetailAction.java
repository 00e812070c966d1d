/*
 * Adapts no-argument callbacks of type a_2 to static methods of CourseDetailActivity, each taking
 * only the activity. The selector given at construction picks the target: 0 to 3 go to o, r, q and
 * p, and any other value, negative ones included, goes to s.
 */
package com.rallalor.business.study.training.course.ui;

import B6.a_2;

public final class CourseDetailAction implements a_2 {
    public final int selector;
    public final CourseDetailActivity activity;

    public CourseDetailAction(CourseDetailActivity courseDetailActivity, int i) {
        this.selector = i;
        this.activity = courseDetailActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        CourseDetailActivity courseDetailActivity = this.activity;
        switch (i) {
            case 0:
                return CourseDetailActivity.o(courseDetailActivity);
            case 1:
                return CourseDetailActivity.r(courseDetailActivity);
            case 2:
                return CourseDetailActivity.q(courseDetailActivity);
            case 3:
                return CourseDetailActivity.p(courseDetailActivity);
            default:
                return CourseDetailActivity.s(courseDetailActivity);
        }
    }
}
