/*
 * Lets one class stand in for three callbacks of TalentAgentCenterFragment. classId, fixed at
 * construction, picks the static handler that invoke passes its argument to, together with the
 * fragment. Id 0 takes a Boolean flag, 1 a TalentAgentCenterBean, and any other id an
 * AgentNotifyEntity.
 */
package com.rallalor.business.cmpublish.talentagent.ui;

import functions.Function1;

import com.rallalor.business.cmpublish.talent.entity.AgentNotifyEntity;
import com.rallalor.business.cmpublish.talentagent.entity.TalentAgentCenterBean;

public final class TalentAgentCenterFragmentDispatcher implements Function1 {
    public final int classId;
    public final TalentAgentCenterFragment fragment;

    public TalentAgentCenterFragmentDispatcher(TalentAgentCenterFragment talentAgentCenterFragment, int i) {
        this.classId = i;
        this.fragment = talentAgentCenterFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        TalentAgentCenterFragment talentAgentCenterFragment = this.fragment;
        switch (i) {
            case 0:
                // The argument is unboxed with booleanValue, so a null argument here throws
                // NullPointerException.
                return TalentAgentCenterFragment.onFlagChanged(talentAgentCenterFragment, ((Boolean) obj).booleanValue());
            case 1:
                return TalentAgentCenterFragment.onAgentCenterLoaded(talentAgentCenterFragment, (TalentAgentCenterBean) obj);
            default:
                return TalentAgentCenterFragment.onAgentNotifyLoaded(talentAgentCenterFragment, (AgentNotifyEntity) obj);
        }
    }
}
