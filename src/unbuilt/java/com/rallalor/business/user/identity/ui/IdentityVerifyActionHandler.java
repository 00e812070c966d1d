/*
 * One-argument callback for IdentityVerifyActivity that sends its argument to one of nine static
 * observePageState methods, chosen by index, and passes the stored activity first. Each case casts
 * obj to the type its method expects, so the index and the argument type must match.
 */
package com.rallalor.business.user.identity.ui;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.bcommon.config.api.AgreementMap;
import com.rallalor.business.bcommon.entity.FileUploadBean;
import com.rallalor.business.bcommon.entity.RealNameAuthBean;
import com.rallalor.business.user.identity.entity.ApplyRoleResponse;
import com.rallalor.business.user.identity.entity.BusinessRoleCheckResult;
import com.rallalor.business.user.identity.entity.IdCardOcrResult;

import kotlin.Pair;

public final class IdentityVerifyActionHandler implements Function1 {
    public final IdentityVerifyActivity activity;
    public final int index;

    public IdentityVerifyActionHandler(IdentityVerifyActivity identityVerifyActivity, int i) {
        this.index = i;
        this.activity = identityVerifyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // obj is unboxed here, so a null argument throws a NullPointerException before the
                // activity method runs.
                return IdentityVerifyActivity.observePageState$lambda$8(this.activity, ((Boolean) obj).booleanValue());
            case 1:
                return IdentityVerifyActivity.observePageState$lambda$10(this.activity, (IdCardOcrResult) obj);
            case 2:
                // Indexes 2 and 3 both accept a Pair but route it to different methods, so a wrong
                // index gives no cast error and simply calls the other handler.
                return IdentityVerifyActivity.observePageState$lambda$12(this.activity, (Pair) obj);
            case 3:
                return IdentityVerifyActivity.observePageState$lambda$14(this.activity, (Pair) obj);
            case 4:
                return IdentityVerifyActivity.observePageState$lambda$16(this.activity, (BusinessRoleCheckResult) obj);
            case 5:
                return IdentityVerifyActivity.observePageState$lambda$18(this.activity, (ApplyRoleResponse) obj);
            case 6:
                return IdentityVerifyActivity.observePageState$lambda$20(this.activity, (RealNameAuthBean) obj);
            case 7:
                return IdentityVerifyActivity.observePageState$lambda$21(this.activity, (AgreementMap) obj);
            // Indexes 8 and above, as well as negative ones, call observePageState$lambda$2 and
            // need a FileUploadBean; for example, index 8 with a String throws ClassCastException.
            default:
                return IdentityVerifyActivity.observePageState$lambda$2(this.activity, (FileUploadBean) obj);
        }
    }
}
