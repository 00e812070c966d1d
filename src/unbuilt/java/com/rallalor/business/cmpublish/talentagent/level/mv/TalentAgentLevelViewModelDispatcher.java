/*
 * Routes calls on a single callback type to four static handlers on TalentAgentLevelViewModel.
 * These form success and error pairs for user level details and for rule introductions. The view
 * model and opcode are fixed at construction, and invoke casts its input to the selected handler's
 * parameter type and returns the handler's result.
 */
package com.rallalor.business.cmpublish.talentagent.level.mv;

import B6.l_2;

import com.rallalor.business.cmpublish.talent.level.entity.TalentLevelIntroduces;
import com.rallalor.business.cmpublish.talent.level.entity.UserLevelDetailEntity;
import com.rallalor.network.model.State;

// One callback class for the view model; the opcode selects which handler runs.
public final class TalentAgentLevelViewModelDispatcher implements l_2 {
    /**
     * Once set in the constructor, the opcode selects the same handler for every invoke on this
     * instance.
     */
    public final int opcode;
    public final TalentAgentLevelViewModel viewModel;

    @Override
    public final Object invoke(Object input) {
        // Casting happens before dispatch, so a mismatched input throws ClassCastException, while
        // null passes through to the handler.
        switch(opcode) {
            case 0:
                return TalentAgentLevelViewModel.handleUserLevelDetailSuccess(viewModel, (UserLevelDetailEntity) input);
            case 1:
                return TalentAgentLevelViewModel.handleUserLevelDetailError(viewModel, (State) input);
            case 2:
                return TalentAgentLevelViewModel.handleRuleIntroduces(viewModel, (TalentLevelIntroduces) input);
            default:
                // Every opcode outside 0 to 2, for example 3 or -1, reaches this error handler,
                // which expects a State.
                return TalentAgentLevelViewModel.handleRuleIntroducesError(viewModel, (State) input);
        }
    }

    public TalentAgentLevelViewModelDispatcher(TalentAgentLevelViewModel viewModel, int opcode) {

        this.opcode = opcode;
        this.viewModel = viewModel;
    }

}
