/*
 * Function1 bound to a MessageListActivity that forwards its argument to one of three static
 * handlers on that class, with the activity as first argument.
 */
package com.rallalor.business.user.msg.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MessageListCallback implements Function1 {
    /**
     * 0 selects onList with a List, 1 onBooleanValue with a Boolean, and any other value
     * onIntValue with an Integer.
     */
    public final int kind;
    public final MessageListActivity activity;

    public MessageListCallback(MessageListActivity messageListActivity, int i) {
        this.kind = i;
        this.activity = messageListActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        // A mismatched argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return MessageListActivity.onList(this.activity, (List) p0);
            case 1:
                return MessageListActivity.onBooleanValue(this.activity, (Boolean) p0);
            default:
                return MessageListActivity.onIntValue(this.activity, (Integer) p0);
        }
    }
}
