package com.rallalor.business.bcommon.guide

import android.view.View

/**
 * 首页锚点接口
 * 实现此接口以提供首页引导的锚点
 */
interface HomeAnchorProvider {
    /** 首页解锁控件 */
    fun provideHomeUnlockView(): View?
}
