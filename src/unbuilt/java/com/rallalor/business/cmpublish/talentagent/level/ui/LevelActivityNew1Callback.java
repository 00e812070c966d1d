/*
 * Dispatches one l_2 callback on index: 0 casts the argument to UserLevelDetailEntity for
 * TalentAgentLevelActivityNew1.onUserLevelDetail, and any other index casts it to a List for
 * showRuleIntroduces, returning what that method returns.
 */
package com.rallalor.business.cmpublish.talentagent.level.ui;

import B6.l_2;

import com.rallalor.business.cmpublish.talent.level.entity.UserLevelDetailEntity;

import java.util.List;

public final class LevelActivityNew1Callback implements l_2 {
    public final int index;
    public final TalentAgentLevelActivityNew1 activity;

    public LevelActivityNew1Callback(TalentAgentLevelActivityNew1 activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every index except 0, negatives included, goes to the rule-list branch.
        switch (this.index) {
            case 0:
                return TalentAgentLevelActivityNew1.onUserLevelDetail(this.activity, (UserLevelDetailEntity) obj);
            default:
                return TalentAgentLevelActivityNew1.showRuleIntroduces(this.activity, (List) obj);
        }
    }
}
