package com.rallalor.business.bcommon.guide

import com.rallalor.business.bcommon.R

/**
 * 引导步骤布局配置
 */
sealed class GuideStepLayoutConfig private constructor(
    val layoutRes: Int,
    val isCircleHole: Boolean = false,
    val buttonText: String = "继续",
    val showSkipText: Boolean = true,
    val itemTagRes: Int
) {
    /** 学习页 */
    object Study : GuideStepLayoutConfig(
        layoutRes = R.layout.guide_step_study,
        isCircleHole = true,
        itemTagRes = R.drawable.spotlight_tab_study
    )

    /** 考试页 */
    object Exam : GuideStepLayoutConfig(
        layoutRes = R.layout.guide_step_exam,
        isCircleHole = true,
        itemTagRes = R.drawable.spotlight_tab_exam
    )

    /** 首页 */
    object Home : GuideStepLayoutConfig(
        layoutRes = R.layout.guide_step_home,
        isCircleHole = false,
        itemTagRes = R.drawable.spotlight_tab_home
    )

    /** 我的页 */
    object Mine : GuideStepLayoutConfig(
        layoutRes = R.layout.guide_step_mine,
        isCircleHole = false,
        buttonText = "开启推广之路吧",
        showSkipText = false,
        itemTagRes = R.drawable.spotlight_tab_mine
    )
}
