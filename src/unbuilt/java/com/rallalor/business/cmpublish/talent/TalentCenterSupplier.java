/*
 * Adapts a TalentCenterFragment to a no-argument ClickAction. classId 0 calls one static method of
 * the fragment, and any other value calls another, passing only the fragment and returning that
 * method's result.
 */
package com.rallalor.business.cmpublish.talent;

import functions.ClickAction;

public final class TalentCenterSupplier implements ClickAction {
    public final int classId;
    public final TalentCenterFragment fragment;

    public TalentCenterSupplier(TalentCenterFragment talentCenterFragment, int i) {
        this.classId = i;
        this.fragment = talentCenterFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return TalentCenterFragment.l(this.fragment);
            // Every classId but 0, including negative ones, takes this branch.
            default:
                return TalentCenterFragment.s(this.fragment);
        }
    }
}
