/*
 * One-argument callback for QualificationApplyActivity that passes the stored activity and its
 * argument to one of four static bindNetworkState methods, chosen by index.
 */
package com.rallalor.business.user.identity.ui;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.user.identity.entity.ApplyRoleResponse;
import com.rallalor.business.user.identity.entity.BusinessRoleCheckResult;

import java.util.List;

public final class QualificationApplyActionHandler implements Function1 {
    public final QualificationApplyActivity activity;
    public final int index;

    public QualificationApplyActionHandler(QualificationApplyActivity qualificationApplyActivity, int i) {
        this.index = i;
        this.activity = qualificationApplyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return QualificationApplyActivity.bindNetworkState$lambda$3(this.activity, (List) obj);
            case 1:
                // The value is only cast to Boolean, not unboxed, so a null argument reaches the
                // activity method unchanged.
                return QualificationApplyActivity.bindNetworkState$lambda$5(this.activity, (Boolean) obj);
            case 2:
                return QualificationApplyActivity.bindNetworkState$lambda$6(this.activity, (BusinessRoleCheckResult) obj);
            // Index 3 and every other index not listed above end here, and obj must be an
            // ApplyRoleResponse.
            default:
                return QualificationApplyActivity.bindNetworkState$lambda$7(this.activity, (ApplyRoleResponse) obj);
        }
    }
}
