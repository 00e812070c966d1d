/*
 * Routes one-argument l_2 callbacks to VideoCourseDetailActivity by selector: 0 unboxes the
 * argument as a long, and every other selector passes it on as a Boolean.
 */
package com.rallalor.business.study.training.course.ui;

import B6.l_2;

public final class VideoCourseDetailCallback implements l_2 {
    public final int selector;
    public final VideoCourseDetailActivity activity;

    public VideoCourseDetailCallback(VideoCourseDetailActivity videoCourseDetailActivity, int i) {
        this.selector = i;
        this.activity = videoCourseDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        VideoCourseDetailActivity videoCourseDetailActivity = this.activity;
        switch (i) {
            case 0:
                // A null argument throws NullPointerException here, and a non-Long argument throws
                // ClassCastException.
                return VideoCourseDetailActivity.o(videoCourseDetailActivity, ((Long) obj).longValue());
            default:
                return VideoCourseDetailActivity.s(videoCourseDetailActivity, (Boolean) obj);
        }
    }
}
