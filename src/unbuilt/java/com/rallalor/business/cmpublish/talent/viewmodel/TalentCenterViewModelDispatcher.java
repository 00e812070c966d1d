/*
 * Routes calls on a single callback type to nine static handlers on TalentCenterViewModel. The
 * constructor fixes a view model and an opcode, and each invoke casts its argument to the selected
 * handler's parameter type and returns that handler's result. Opcodes 0 to 7 are matched
 * explicitly, and every other value falls through to applyLevelInfo.
 */
package com.rallalor.business.cmpublish.talent.viewmodel;

import B6.l_2;

import com.rallalor.business.bcommon.scan.entity.AgentInviteEntity;
import com.rallalor.business.bcommon.user.entity.UserInfoBean;
import com.rallalor.business.cmpublish.talent.entity.AgentNotifyEntity;
import com.rallalor.business.cmpublish.talent.entity.TalentEntity;
import com.rallalor.business.cmpublish.talent.entity.TalentLevelEntity;
import com.rallalor.network.model.State;

// One callback class for the view model; the opcode selects which handler runs.
public final class TalentCenterViewModelDispatcher implements l_2 {
    /**
     * Both fields are final and set once in the constructor, so a given instance runs the same
     * handler on every call.
     */
    public final int opcode;
    public final TalentCenterViewModel viewModel;

    @Override
    public final Object invoke(Object input) {
        // Each cast runs before its handler. An input of the wrong type for the opcode throws
        // ClassCastException, while a null input passes any cast and reaches the handler.
        switch(opcode) {
            case 0:
                return TalentCenterViewModel.applyTalentData(viewModel, (TalentEntity) input);
            case 1:
                return TalentCenterViewModel.clearLevelInfo(viewModel, (State) input);
            case 2:
                return TalentCenterViewModel.applyLevelDialogNotify(viewModel, (AgentNotifyEntity) input);
            case 3:
                return TalentCenterViewModel.clearLevelDialogNotify(viewModel, (State) input);
            case 4:
                return TalentCenterViewModel.applyUserInfo(viewModel, (UserInfoBean) input);
            case 5:
                return TalentCenterViewModel.applyInviteQueryInfo(viewModel, (AgentInviteEntity) input);
            case 6:
                // Case 6 passes the input without a cast, so its handler accepts any object.
                return TalentCenterViewModel.markBindSucceeded(viewModel, input);
            case 7:
                return TalentCenterViewModel.markBindFailed(viewModel, (State) input);
            default:
                // Any opcode outside 0 to 7, for example 8 or -1, lands here and has its input
                // cast to TalentLevelEntity.
                return TalentCenterViewModel.applyLevelInfo(viewModel, (TalentLevelEntity) input);
        }
    }

    public TalentCenterViewModelDispatcher(TalentCenterViewModel viewModel, int opcode) {
        this.opcode = opcode;
        this.viewModel = viewModel;
    }

}
