/*
 * Function1 that routes a value to one of InviteActivity's static handlers by kind: 0 casts it to
 * InviteOverview for onOverviewChanged, any other kind casts it to List for onDetailsChanged. The
 * handler's return value becomes the result.
 */
package com.rallalor.business.statistics.invite.ui;

import com.rallalor.business.statistics.invite.entity.InviteOverview;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InviteActivityConsumer implements Function1 {
    public final int kind;
    public final InviteActivity activity;

    public InviteActivityConsumer(InviteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                // A value of any other type throws ClassCastException here.
                return InviteActivity.onOverviewChanged(activity, (InviteOverview) p);
            }
            default: {
                return InviteActivity.onDetailsChanged(activity, (List) p);
            }
        }
    }
}
