package com.rallalor.business.bcommon.guide

import android.view.View

/**
 * 我的页锚点接口
 * 实现此接口以提供我的页引导的锚点
 */
interface MineAnchorProvider {
    /** 天赋中心控件 */
    fun provideTalentCenterView(): View?
}
