/*
 * Adapts three static MyInviterActivity handlers to one Kotlin Function1, with the handler chosen
 * by the index fixed at construction and the activity passed as the first argument.
 */
package com.rallalor.business.user.setting.ui;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.user.setting.api.MyInvitationInfoResp;

// Dispatches the MyInviterActivity callbacks selected by index.
public final class MyInviterCallback implements Function1 {
    public final int index;
    public final MyInviterActivity activity;

    public MyInviterCallback(MyInviterActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return MyInviterActivity.handleInvitationInfo(this.activity, (MyInvitationInfoResp) obj);
            case 1:
                return MyInviterActivity.handleInvitationInfoUpdate(this.activity, (MyInvitationInfoResp) obj);
            // Any index other than 0 or 1 lands here, and an argument that is not a Boolean throws
            // ClassCastException.
            default:
                return MyInviterActivity.handleBooleanResult(this.activity, (Boolean) obj);
        }
    }
}
