/*
 * Sends a fixed false to the callback under the same checks as settlementSignStatusNotify: the
 * scope must be active, and the owner must be an active Fragment or FragmentActivity. Otherwise no
 * call is made.
 */
package com.rallalor.business.bcommon.config.status

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.config.utils.LifecycleUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 以 false 回调结算签约状态
 * @param scope 协程作用域
 * @param lifecycleOwner 生命周期拥有者
 * @param callback 回调函数
 */
suspend fun settlementSignStatusNotifyFalse(
    scope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    callback: (Boolean) -> Unit
) {
    // 检查协程作用域是否仍然活跃
    if (scope.isActive) {
        // 检查 Fragment 或 FragmentActivity 是否仍然活跃
        if (when (lifecycleOwner) {
                is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                else -> false
            }
        ) {
            // This runs on the caller's thread. Other LifecycleOwner types never get here.
            callback(false)
        }
    } else {
        // Logged only when the scope is cancelled, not when the owner is inactive.
        LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
    }
}
