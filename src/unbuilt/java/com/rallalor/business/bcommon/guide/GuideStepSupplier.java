/*
 * Deferred call that stores three untyped values and a kind. On invoke it casts them to the
 * parameter types of one of three static methods, which belong to the guide manager, the
 * qualification screen and the login fragment.
 */
package com.rallalor.business.bcommon.guide;

import android.view.View;

import com.rallalor.business.bcommon.entity.BusinessRole;
import com.rallalor.business.user.identity.entity.BusinessRoleCheckResult;
import com.rallalor.business.user.identity.ui.QualificationApplyActivity;
import com.rallalor.business.user.login.fragment.RegisterLoginFragment;

/**
 * No-arg callback holding three captured values; the kind decides how they are typed and used.
 */
public final class GuideStepSupplier implements B6.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * No type check happens here, so values that do not match the kind fail with
     * ClassCastException only when invoke runs.
     */
    public GuideStepSupplier(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Argument order differs per kind. Kind 0 takes manager, view and step; kind 1 takes check
        // result, role and activity; any other kind takes a fragment and two strings.
        switch (kind) {
            case 0:
                return GuideManager.showStep((GuideManager) first, (View) second, (GuideStep) third);
            case 1:
                return QualificationApplyActivity.onRoleChecked((BusinessRoleCheckResult) first,
                        (BusinessRole) second, (QualificationApplyActivity) third);
            default:
                return RegisterLoginFragment.submitLogin((RegisterLoginFragment) first, (String) second,
                        (String) third);
        }
    }
}
