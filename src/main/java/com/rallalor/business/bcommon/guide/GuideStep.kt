package com.rallalor.business.bcommon.guide

/**
 * 新手引导步骤
 */
sealed class GuideStep private constructor(val key: String) {
    /** 学习页引导 */
    object Study : GuideStep("study")

    /** 考试页引导 */
    object Exam : GuideStep("exam")

    /** 首页引导 */
    object Home : GuideStep("home")

    /** 我的页引导 */
    object Mine : GuideStep("mine")
}
