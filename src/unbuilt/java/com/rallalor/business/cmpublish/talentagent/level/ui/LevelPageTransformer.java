/*
 * ViewPager2 transformer that passes each page view and its position offset unchanged to
 * TalentAgentLevelActivityNew.transformPage.
 */
package com.rallalor.business.cmpublish.talentagent.level.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class LevelPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float f) {
        TalentAgentLevelActivityNew.transformPage(view, f);
    }
}
