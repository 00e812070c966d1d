/*
 * Function1 bound to a MessageCenterActivity: kind 0 passes a List to onList, and any other kind
 * passes an Integer to onIntValue, each with the activity first.
 */
package com.rallalor.business.user.msg.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MessageCenterCallback implements Function1 {
    public final int kind;
    public final MessageCenterActivity activity;

    public MessageCenterCallback(MessageCenterActivity messageCenterActivity, int i) {
        this.kind = i;
        this.activity = messageCenterActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        // A mismatched argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return MessageCenterActivity.onList(this.activity, (List) p0);
            default:
                return MessageCenterActivity.onIntValue(this.activity, (Integer) p0);
        }
    }
}
