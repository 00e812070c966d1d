/*
 * Routes no-argument a_2 callbacks to one of three static methods of DocCourseDetailActivity,
 * picked by the selector given at construction: 0 goes to B, 1 goes to x, and every other value
 * goes to y.
 */
package com.rallalor.business.study.training.course.ui;

import B6.a_2;

public final class DocCourseDetailAction implements a_2 {
    public final int selector;
    public final DocCourseDetailActivity activity;

    public DocCourseDetailAction(DocCourseDetailActivity docCourseDetailActivity, int i) {
        this.selector = i;
        this.activity = docCourseDetailActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        DocCourseDetailActivity docCourseDetailActivity = this.activity;
        switch (i) {
            case 0:
                return DocCourseDetailActivity.B(docCourseDetailActivity);
            case 1:
                return DocCourseDetailActivity.x(docCourseDetailActivity);
            default:
                return DocCourseDetailActivity.y(docCourseDetailActivity);
        }
    }
}
