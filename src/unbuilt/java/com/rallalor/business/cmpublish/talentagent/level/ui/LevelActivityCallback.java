/*
 * Dispatches one l_2 callback on index: 0 casts the argument to UserLevelDetailEntity for
 * TalentAgentLevelActivity.bindUserLevelDetail, and any other index casts it to a List for
 * showRuleIntroduces, returning that method's result.
 */
package com.rallalor.business.cmpublish.talentagent.level.ui;

import B6.l_2;

import com.rallalor.business.cmpublish.talent.level.entity.UserLevelDetailEntity;

import java.util.List;

public final class LevelActivityCallback implements l_2 {
    public final int index;
    public final TalentAgentLevelActivity activity;

    public LevelActivityCallback(TalentAgentLevelActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every index except 0, negatives included, takes the rule-list branch.
        switch (this.index) {
            case 0:
                return TalentAgentLevelActivity.bindUserLevelDetail(this.activity, (UserLevelDetailEntity) obj);
            default:
                return TalentAgentLevelActivity.showRuleIntroduces(this.activity, (List) obj);
        }
    }
}
