/*
 * Forwards checked-state changes from a CompoundButton to one of two SettlementSignStepActivity
 * static handlers, passing the activity, the button and the new state.
 */
package com.rallalor.business.user.finance.ui.settlement.bind;

import android.widget.CompoundButton;

public final class SettlementSignStepCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseId;
    public final SettlementSignStepActivity activity;

    public SettlementSignStepCheckedListener(SettlementSignStepActivity settlementSignStepActivity, int i) {
        this.caseId = i;
        this.activity = settlementSignStepActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // caseId 0 goes to D. Any other value, not just 1, goes to y.
        switch (this.caseId) {
            case 0:
                SettlementSignStepActivity.D(this.activity, compoundButton, isChecked);
                return;
            default:
                SettlementSignStepActivity.y(this.activity, compoundButton, isChecked);
                return;
        }
    }
}
