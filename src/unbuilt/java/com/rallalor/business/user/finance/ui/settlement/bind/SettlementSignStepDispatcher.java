/*
 * Kotlin one-argument function that routes a result value to one of nine
 * SettlementSignStepActivity static handlers, always passing the captured activity first. The
 * caseId picks the handler and so fixes the argument type: a string, an upload result, a boolean,
 * an ID-card check, a submit response or bank card info.
 */
package com.rallalor.business.user.finance.ui.settlement.bind;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.bcommon.entity.FileUploadBean;
import com.rallalor.business.user.bank.entity.BankCardInfo;
import com.rallalor.business.user.finance.entity.IdCardCheckResponse;
import com.rallalor.business.user.finance.entity.SimpleSubmitResponse;

public final class SettlementSignStepDispatcher implements Function1 {
    public final int caseId;
    public final SettlementSignStepActivity activity;

    public SettlementSignStepDispatcher(SettlementSignStepActivity settlementSignStepActivity, int i) {
        this.caseId = i;
        this.activity = settlementSignStepActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 5 and 6 both take BankCardInfo but reach different handlers, so only the caseId
        // given at construction tells them apart.
        switch (this.caseId) {
            case 0:
                return SettlementSignStepActivity.C(this.activity, (String) obj);
            case 1:
                return SettlementSignStepActivity.F(this.activity, (FileUploadBean) obj);
            case 2:
                // The Boolean is unboxed here and in the default case, so a null argument throws
                // NullPointerException.
                return SettlementSignStepActivity.r(this.activity, ((Boolean) obj).booleanValue());
            case 3:
                return SettlementSignStepActivity.x(this.activity, (IdCardCheckResponse) obj);
            case 4:
                return SettlementSignStepActivity.p(this.activity, (SimpleSubmitResponse) obj);
            case 5:
                return SettlementSignStepActivity.z(this.activity, (BankCardInfo) obj);
            case 6:
                return SettlementSignStepActivity.A(this.activity, (BankCardInfo) obj);
            case 7:
                return SettlementSignStepActivity.B(this.activity, (String) obj);
            default:
                return SettlementSignStepActivity.o(this.activity, ((Boolean) obj).booleanValue());
        }
    }
}
