/*
 * Adapts one of three static TalentLevelViewModel callbacks to a one-argument Kotlin function,
 * chosen by selector: 0 passes the argument as TalentLevelIntroduces to onRuleDialogInfoSuccess, 1
 * passes it as a State to onRuleDialogInfoFailure, and any other value passes it as
 * UserLevelDetailEntity to onUserLevelDetailSuccess.
 */
package com.rallalor.business.cmpublish.talent.level.mv;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.cmpublish.talent.level.entity.TalentLevelIntroduces;
import com.rallalor.business.cmpublish.talent.level.entity.UserLevelDetailEntity;
import com.rallalor.network.model.State;

public final class TalentLevelViewModelAction implements Function1 {
    public final int selector;
    public final TalentLevelViewModel viewModel;

    public TalentLevelViewModelAction(TalentLevelViewModel talentLevelViewModel, int i) {
        this.selector = i;
        this.viewModel = talentLevelViewModel;
    }

    @Override
    public final Object invoke(Object it) {
        switch (selector) {
            case 0:
                // The cast throws ClassCastException if the argument type does not match the
                // selector.
                return TalentLevelViewModel.onRuleDialogInfoSuccess(viewModel, (TalentLevelIntroduces) it);
            case 1:
                return TalentLevelViewModel.onRuleDialogInfoFailure(viewModel, (State) it);
            default:
                return TalentLevelViewModel.onUserLevelDetailSuccess(viewModel, (UserLevelDetailEntity) it);
        }
    }
}
