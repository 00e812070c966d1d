package com.rallalor.business.bcommon.guide

import android.view.View

/**
 * 底部 Tab 提供器
 * 注入底部 Tab 的 View 以及切换方法，供 GuideManager 在各步骤中绑定到 Dialog。
 */
interface BottomTabProvider {
    /** 获取 Study Tab 的根 View */
    fun provideStudyTabView(): View?

    /** 获取 Exam Tab 的根 View */
    fun provideExamTabView(): View?

    /** 获取"我的"Tab 的根 View */
    fun provideMineTabView(): View?

    /** 获取"首页"Tab 的根 View */
    fun provideHomeTabView(): View?

    /** 切换到 Study Tab */
    fun switchToStudyTab()

    /** 切换到 Exam Tab */
    fun switchToExamTab()

    /** 切换到"我的"Tab */
    fun switchToMineTab()
}
