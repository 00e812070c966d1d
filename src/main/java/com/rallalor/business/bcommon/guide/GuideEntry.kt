/*
 * Adapts plain lambdas into the three provider interfaces and starts a GuideManager, which shows
 * the guide only when its own checks pass.
 */
package com.rallalor.business.bcommon.guide

import android.app.Activity
import android.view.View

/**
 * 对外暴露的入口封装。
 */
object GuideEntry {
    @JvmStatic
    fun startIfNeeded(
        activity: Activity,
        homeUnlockViewProvider: () -> View?,
        studyTabViewProvider: () -> View?,
        examTabViewProvider: () -> View?,
        mineTabViewProvider: () -> View?,
        switchToStudy: () -> Unit,
        switchToExam: () -> Unit,
        switchToMine: () -> Unit,
        mineTalentCenterProvider: () -> View?
    ) {
        val homeProvider = object : HomeAnchorProvider {
            override fun provideHomeUnlockView(): View? = homeUnlockViewProvider()
        }
        val tabProvider = object : BottomTabProvider {
            override fun provideStudyTabView(): View? = studyTabViewProvider()
            override fun provideExamTabView(): View? = examTabViewProvider()
            override fun provideMineTabView(): View? = mineTabViewProvider()
            // No Home tab view is supplied; the shown GuideManager never asks for one and uses
            // provideHomeUnlockView for the Home step.
            override fun provideHomeTabView(): View? = null
            override fun switchToStudyTab() = switchToStudy()
            override fun switchToExamTab() = switchToExam()
            override fun switchToMineTab() = switchToMine()
        }
        val mineProvider = object : MineAnchorProvider {
            override fun provideTalentCenterView(): View? = mineTalentCenterProvider()
        }
        // A fresh GuideManager is built per call, so its isShowing guard does not span separate
        // startIfNeeded calls; the stored flag still prevents repeats.
        GuideManager(activity, homeProvider, tabProvider, mineProvider).showIfNeeded()
    }
}
