/*
 * Routes one-argument l_2 callbacks to static methods of CourseListActivity by the selector set at
 * construction. The argument is cast to List or Integer to match the chosen target, so a
 * mismatched selector and argument throws ClassCastException.
 */
package com.rallalor.business.study.training.course.ui;

import B6.l_2;

import java.util.List;

public final class CourseListCallback implements l_2 {
    public final int selector;
    public final CourseListActivity activity;

    public CourseListCallback(CourseListActivity courseListActivity, int i) {
        this.selector = i;
        this.activity = courseListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        CourseListActivity courseListActivity = this.activity;
        switch (i) {
            case 0:
                return CourseListActivity.n(courseListActivity, (List) obj);
            case 1:
                return CourseListActivity.r(courseListActivity, (Integer) obj);
            case 2:
                return CourseListActivity.s(courseListActivity, (List) obj);
            default:
                // Every selector outside 0 to 2 lands here and unboxes the argument, so a null
                // argument throws NullPointerException.
                return CourseListActivity.q(courseListActivity, ((Integer) obj).intValue());
        }
    }
}
