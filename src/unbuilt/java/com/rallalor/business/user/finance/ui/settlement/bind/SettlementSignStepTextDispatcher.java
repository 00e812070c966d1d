/*
 * Binds a SettlementSignStepActivity and a fixed string to one of three static handlers, then
 * supplies the call argument as the third parameter.
 */
package com.rallalor.business.user.finance.ui.settlement.bind;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.bcommon.entity.FileUploadBean;

public final class SettlementSignStepTextDispatcher implements Function1 {
    public final int caseId;
    public final SettlementSignStepActivity activity;
    public final String text;

    /**
     * Parameter order is activity, text, caseId. The text is passed unchanged to whichever handler
     * runs.
     */
    public SettlementSignStepTextDispatcher(SettlementSignStepActivity settlementSignStepActivity, String str, int i) {
        this.caseId = i;
        this.activity = settlementSignStepActivity;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 and 1 expect a String argument. Any other caseId expects a FileUploadBean.
        switch (this.caseId) {
            case 0:
                return SettlementSignStepActivity.v(this.activity, this.text, (String) obj);
            case 1:
                return SettlementSignStepActivity.E(this.activity, this.text, (String) obj);
            default:
                return SettlementSignStepActivity.n(this.activity, this.text, (FileUploadBean) obj);
        }
    }
}
