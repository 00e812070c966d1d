/*
 * Applies a UserPropertyBean to a span builder through one of two static MineFragment methods,
 * chosen by type; invoke returns that method's result.
 */
package com.rallalor.business.maintab.main.tab.mine.ui;

import B6.l_2;

import com.rallalor.base.extension.SpanBuilder;
import com.rallalor.business.maintab.main.tab.mine.entity.UserPropertyBean;

// Routes a span builder to the property span binder selected by type.
public final class UserPropertySpanDispatcher implements l_2 {
    public final UserPropertyBean bean;
    public final int type;

    public UserPropertySpanDispatcher(UserPropertyBean bean, int type) {
        this.type = type;
        this.bean = bean;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only 0 selects the voucher span. Any other value, for example 1, selects the point span;
        // a non-SpanBuilder argument throws ClassCastException.
        switch(this.type) {
            case 0:
                return MineFragment.bindVoucherSpan(this.bean, (SpanBuilder)p1);
            default:
                return MineFragment.bindPointSpan(this.bean, (SpanBuilder)p1);
        }
    }
}
