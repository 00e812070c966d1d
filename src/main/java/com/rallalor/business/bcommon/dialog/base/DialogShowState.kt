/*
 * Keeps a process-wide count of open dialogs: shows raise it, dismisses lower it, and isShowing
 * reports whether it is above zero.
 */
package com.rallalor.business.bcommon.dialog.base

import java.util.concurrent.atomic.AtomicInteger

/**
 * 对话框显示状态管理
 *
 * 用于跟踪当前显示的对话框数量
 */
object DialogShowState {
    private val showingCount = AtomicInteger(0)

    /**
     * 是否有对话框正在显示
     */
    fun isShowing(): Boolean = showingCount.get() > 0

    /**
     * Each call needs a matching onDialogDismiss, or isShowing keeps returning true.
     */
    fun onDialogShow() {
        showingCount.incrementAndGet()
    }

    fun onDialogDismiss() {
        // 计数不会低于0
        showingCount.updateAndGet { if (it > 0) it - 1 else 0 }
    }
}
