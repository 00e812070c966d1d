/*
 * Routes one-argument l_2 callbacks to DocCourseDetailActivity: selector 0 passes the argument on
 * as a Boolean, and any other selector unboxes it as a long.
 */
package com.rallalor.business.study.training.course.ui;

import B6.l_2;

public final class DocCourseDetailCallback implements l_2 {
    public final int selector;
    public final DocCourseDetailActivity activity;

    public DocCourseDetailCallback(DocCourseDetailActivity docCourseDetailActivity, int i) {
        this.selector = i;
        this.activity = docCourseDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        DocCourseDetailActivity docCourseDetailActivity = this.activity;
        switch (i) {
            case 0:
                return DocCourseDetailActivity.w(docCourseDetailActivity, (Boolean) obj);
            default:
                // longValue() throws NullPointerException on a null argument, and an Integer
                // argument fails the Long cast.
                return DocCourseDetailActivity.A(docCourseDetailActivity, ((Long) obj).longValue());
        }
    }
}
