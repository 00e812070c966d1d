/*
 * Routes no-argument a_2 callbacks to static methods of VideoCourseDetailActivity by the selector
 * stored at construction, with each method receiving just the activity. Selector 0 goes to n, 1
 * goes to q, and every other value goes to r.
 */
package com.rallalor.business.study.training.course.ui;

import B6.a_2;

public final class VideoCourseDetailAction implements a_2 {
    public final int selector;
    public final VideoCourseDetailActivity activity;

    public VideoCourseDetailAction(VideoCourseDetailActivity videoCourseDetailActivity, int i) {
        this.selector = i;
        this.activity = videoCourseDetailActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        VideoCourseDetailActivity videoCourseDetailActivity = this.activity;
        switch (i) {
            case 0:
                return VideoCourseDetailActivity.n(videoCourseDetailActivity);
            case 1:
                return VideoCourseDetailActivity.q(videoCourseDetailActivity);
            default:
                return VideoCourseDetailActivity.r(videoCourseDetailActivity);
        }
    }
}
