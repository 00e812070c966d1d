/*
 * Lets one class stand in for six callbacks of TalentAgentCenterViewModel. classId, fixed at
 * construction, picks the static handler that invoke passes its argument to, together with the
 * view model. Ids 0 and 1 route junior-list success and failure, 2 and 3 the level dialog, 4 agent
 * center success, and any other id agent center failure.
 */
package com.rallalor.business.cmpublish.talentagent.mv;

import functions.Function1;

import com.rallalor.business.cmpublish.talent.entity.AgentNotifyEntity;
import com.rallalor.business.cmpublish.talentagent.entity.PromotersListBean;
import com.rallalor.business.cmpublish.talentagent.entity.TalentAgentCenterBean;
import com.rallalor.network.model.State;

public final class TalentAgentCenterViewModelDispatcher implements Function1 {
    public final int classId;
    public final TalentAgentCenterViewModel viewModel;

    public TalentAgentCenterViewModelDispatcher(TalentAgentCenterViewModel talentAgentCenterViewModel, int i) {
        this.classId = i;
        this.viewModel = talentAgentCenterViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen handler takes, so an object of another type
        // throws ClassCastException.
        switch (this.classId) {
            case 0:
                return TalentAgentCenterViewModel.onJuniorListSuccess(this.viewModel, (PromotersListBean) obj);
            case 1:
                return TalentAgentCenterViewModel.onJuniorListFailure(this.viewModel, (State) obj);
            case 2:
                return TalentAgentCenterViewModel.onShowLevelDialogSuccess(this.viewModel, (AgentNotifyEntity) obj);
            case 3:
                return TalentAgentCenterViewModel.onShowLevelDialogFailure(this.viewModel, (State) obj);
            case 4:
                return TalentAgentCenterViewModel.onAgentCenterSuccess(this.viewModel, (TalentAgentCenterBean) obj);
            default:
                return TalentAgentCenterViewModel.onAgentCenterFailure(this.viewModel, (State) obj);
        }
    }
}
