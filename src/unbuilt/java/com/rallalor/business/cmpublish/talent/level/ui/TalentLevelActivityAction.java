/*
 * Wraps one of two static TalentLevelActivity callbacks as a Kotlin one-argument function:
 * selector 0 sends a UserLevelDetailEntity to showUserLevelDetail, and any other value sends a
 * List to showLevelList.
 */
package com.rallalor.business.cmpublish.talent.level.ui;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.cmpublish.talent.level.entity.UserLevelDetailEntity;

import java.util.List;

public final class TalentLevelActivityAction implements Function1 {
    public final TalentLevelActivity activity;
    public final int selector;

    public TalentLevelActivityAction(TalentLevelActivity talentLevelActivity, int i) {
        this.selector = i;
        this.activity = talentLevelActivity;
    }

    @Override
    public final Object invoke(Object it) {
        switch (selector) {
            case 0:
                return TalentLevelActivity.showUserLevelDetail(activity, (UserLevelDetailEntity) it);
            default:
                // Raw List cast, so element types are not checked here.
                return TalentLevelActivity.showLevelList(activity, (List) it);
        }
    }
}
