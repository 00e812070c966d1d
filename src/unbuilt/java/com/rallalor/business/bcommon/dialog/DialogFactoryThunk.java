/*
 * A no-argument function that wraps an action from the caller and, when invoked, hands it to the
 * click handler of a dialog chosen by the type code. Codes 0 to 7 map to exam start, permission
 * explanation, points tip and settlement tip. They also cover the primary and secondary buttons of
 * the study finish and study give-up dialogs.
 */
package com.rallalor.business.bcommon.dialog;

import kotlin.jvm.functions.Function0;

public final class DialogFactoryThunk implements Function0 {

    public final int type;

    public final Function0 action;

    public DialogFactoryThunk(Function0 clickAction, int type) {
        this.type = type;
        this.action = clickAction;
    }

    @Override
    public final Object invoke() {
        // Any value outside 0 to 7, including negatives, falls through to StudyStartBottomDialog.
        // A wrong code therefore does not fail; it runs that dialog's start handler.
        switch (this.type) {
            case 0:
                return ExamStartBottomDialog.onStartClicked(this.action);
            case 1:
                return PermissionExplainDialog.onConfirmClicked(this.action);
            case 2:
                return PointsTipDialog.onConfirmClicked(this.action);
            case 3:
                return SettlementTipDialog.onConfirmClicked(this.action);
            case 4:
                return StudyFinishDialog.onPrimaryClicked(this.action);
            case 5:
                return StudyFinishDialog.onSecondaryClicked(this.action);
            case 6:
                return StudyGiveUpDialog.onPrimaryClicked(this.action);
            case 7:
                return StudyGiveUpDialog.onSecondaryClicked(this.action);
            default:
                return StudyStartBottomDialog.onStartClicked(this.action);
        }
    }
}
