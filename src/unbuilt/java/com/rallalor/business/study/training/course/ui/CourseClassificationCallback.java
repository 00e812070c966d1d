/*
 * Adapts one-argument callbacks of type l_2 to static methods of CourseClassificationActivity,
 * choosing the target by the selector fixed at construction. One class serves four callbacks, so
 * each instance must be built with the selector that matches the argument type its caller passes.
 * Otherwise the cast in invoke throws ClassCastException.
 */
package com.rallalor.business.study.training.course.ui;

import B6.l_2;

import java.util.List;

public final class CourseClassificationCallback implements l_2 {
    public final int selector;
    public final CourseClassificationActivity activity;

    public CourseClassificationCallback(CourseClassificationActivity courseClassificationActivity, int i) {
        this.selector = i;
        this.activity = courseClassificationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        CourseClassificationActivity courseClassificationActivity = this.activity;
        switch (i) {
            case 0:
                // Unboxing with intValue means a null argument throws NullPointerException here,
                // unlike selector 2, which passes the Integer on as is.
                return CourseClassificationActivity.n(courseClassificationActivity, ((Integer) obj).intValue());
            case 1:
                return CourseClassificationActivity.s(courseClassificationActivity, (List) obj);
            case 2:
                return CourseClassificationActivity.q(courseClassificationActivity, (Integer) obj);
            default:
                return CourseClassificationActivity.r(courseClassificationActivity, (List) obj);
        }
    }
}
