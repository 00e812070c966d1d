/*
 * No-argument callback that calls one of four static QualificationApplyActivity methods on the
 * stored activity, chosen by index, and returns that method's result.
 */
package com.rallalor.business.user.identity.ui;

import kotlin.jvm.functions.Function0;

public final class QualificationApplySupplierHandler implements Function0 {
    public final QualificationApplyActivity activity;
    public final int index;

    public QualificationApplySupplierHandler(QualificationApplyActivity qualificationApplyActivity, int i) {
        this.index = i;
        this.activity = qualificationApplyActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return QualificationApplyActivity.initListeners$lambda$16(this.activity);
            case 1:
                return QualificationApplyActivity.showSafeTipsDialog$lambda$10(this.activity);
            case 2:
                return QualificationApplyActivity.showNotObtainIdentity$lambda$8(this.activity);
            // Any index other than 0, 1 or 2 falls through to showStudyJumpDialog$lambda$6, so
            // index 3 and index 10 behave the same.
            default:
                return QualificationApplyActivity.showStudyJumpDialog$lambda$6(this.activity);
        }
    }
}
