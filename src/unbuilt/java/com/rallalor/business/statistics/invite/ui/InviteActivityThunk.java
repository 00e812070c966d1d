/*
 * Function0 that runs one of InviteActivity's static close handlers, chosen by kind: 0 calls
 * closeFromTitle, any other value calls onCloseClicked, and the handler's result is returned.
 */
package com.rallalor.business.statistics.invite.ui;

import kotlin.jvm.functions.Function0;

public final class InviteActivityThunk implements Function0 {
    public final int kind;
    public final InviteActivity activity;

    public InviteActivityThunk(InviteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return InviteActivity.closeFromTitle(activity);
            }
            default: {
                return InviteActivity.onCloseClicked(activity);
            }
        }
    }
}
