/*
 * Subject side of the foreground/background observer pattern, which adds, removes and notifies
 * ForegroundBackgroundObserver instances.
 */
package com.rallalor.base.app

/**
 * Description: app前台后台状态变化处理对象
 */
interface ForegroundBackgroundSubject {
    fun notifyObservers()
    fun addObserve(foregroundBackgroundObserver: ForegroundBackgroundObserver)
    fun removeObserver(foregroundBackgroundObserver: ForegroundBackgroundObserver)
}
