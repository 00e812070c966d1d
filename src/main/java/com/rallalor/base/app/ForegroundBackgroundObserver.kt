package com.rallalor.base.app

/**
 * Description: 前台后观察者
 */
interface ForegroundBackgroundObserver {
    /**
     * @param isForeground 是否处于前台
     * 后台转到前台 true 前台转到后台为 false
     *
     */
    fun foregroundBackgroundNotify(isForeground: Boolean)
}
