/*
 * Zero-argument counterpart of TalentAgentCenterFragmentDispatcher: invoke calls onPrimaryAction
 * for classId 0 and onSecondaryAction for any other id, passing the fragment.
 */
package com.rallalor.business.cmpublish.talentagent.ui;

import functions.ClickAction;

public final class TalentAgentCenterFragmentSupplier implements ClickAction {
    public final int classId;
    public final TalentAgentCenterFragment fragment;

    public TalentAgentCenterFragmentSupplier(TalentAgentCenterFragment talentAgentCenterFragment, int i) {
        this.classId = i;
        this.fragment = talentAgentCenterFragment;
    }

    @Override // functions.ClickAction
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return TalentAgentCenterFragment.onPrimaryAction(this.fragment);
            // Every id except 0 lands here, including negative ones.
            default:
                return TalentAgentCenterFragment.onSecondaryAction(this.fragment);
        }
    }
}
