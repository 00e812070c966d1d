/*
 * Adapts a TalentCenterFragment to a one-argument callback, with nine branches chosen by the
 * classId fixed at construction. Each branch casts the argument to one type and passes it, along
 * with the fragment, to a different static method of the fragment, returning that method's result.
 * The caller must pair each classId with the matching argument type.
 */
package com.rallalor.business.cmpublish.talent;

import functions.Function1;

import com.rallalor.business.bcommon.config.api.AgreementMap;
import com.rallalor.business.bcommon.scan.entity.AgentInviteEntity;
import com.rallalor.business.bcommon.user.entity.UserInfoBean;
import com.rallalor.business.cmpublish.talent.entity.AgentNotifyEntity;
import com.rallalor.business.cmpublish.talent.entity.TalentEntity;
import com.rallalor.business.cmpublish.talent.entity.TalentLevelEntity;

public final class TalentCenterCallback implements Function1 {
    public final int classId;
    public final TalentCenterFragment fragment;

    public TalentCenterCallback(TalentCenterFragment talentCenterFragment, int i) {
        this.classId = i;
        this.fragment = talentCenterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return TalentCenterFragment.k(this.fragment, (String) obj);
            case 1:
                // The Boolean is unboxed here, so a null argument throws NullPointerException,
                // while case 6 passes the Boolean object through and lets null reach its target.
                return TalentCenterFragment.q(this.fragment, ((Boolean) obj).booleanValue());
            case 2:
                return TalentCenterFragment.m(this.fragment, (TalentEntity) obj);
            case 3:
                return TalentCenterFragment.u(this.fragment, (UserInfoBean) obj);
            case 4:
                return TalentCenterFragment.p(this.fragment, (TalentLevelEntity) obj);
            case 5:
                return TalentCenterFragment.r(this.fragment, (AgentInviteEntity) obj);
            case 6:
                return TalentCenterFragment.v(this.fragment, (Boolean) obj);
            case 7:
                return TalentCenterFragment.t(this.fragment, (AgentNotifyEntity) obj);
            // Any classId from 8 upward, or below 0, is treated as an AgreementMap argument.
            default:
                return TalentCenterFragment.n(this.fragment, (AgreementMap) obj);
        }
    }
}
