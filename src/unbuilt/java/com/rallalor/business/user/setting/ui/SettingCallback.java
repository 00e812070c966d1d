/*
 * Adapts two static SettingActivity handlers to one Kotlin Function1: index 0 passes a
 * RealNameAuthBean to updateIdentityStatus, and any other index passes an Integer to
 * updatePayAccountStatus.
 */
package com.rallalor.business.user.setting.ui;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.bcommon.entity.RealNameAuthBean;

// Dispatches the SettingActivity callbacks selected by index.
public final class SettingCallback implements Function1 {
    public final int index;
    public final SettingActivity activity;

    public SettingCallback(SettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return SettingActivity.updateIdentityStatus(this.activity, (RealNameAuthBean) obj);
            default:
                // The Integer is unboxed before the call, so a null argument throws
                // NullPointerException.
                return SettingActivity.updatePayAccountStatus(this.activity, ((Integer) obj).intValue());
        }
    }
}
