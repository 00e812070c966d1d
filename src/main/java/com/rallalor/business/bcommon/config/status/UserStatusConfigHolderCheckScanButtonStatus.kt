/*
 * Asks the config repository whether the scan button should show, then switches to the main
 * dispatcher and passes the result to the callback. The callback runs only while both the given
 * scope and the lifecycle owner are still active. Any exception thrown inside the try is logged
 * and reported as false through the same guarded path.
 */
package com.rallalor.business.bcommon.config.status

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.config.api.ConfigModule
import com.rallalor.business.bcommon.config.utils.LifecycleUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun checkScanButtonStatus(
    scope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    callback: (Boolean) -> Unit
) {
    try {
        // The query runs on the caller's dispatcher. Only the hand-off below moves to Main, so the
        // callback always runs on the main thread.
        val response = ConfigModule.configRepository.checkScanButtonStatus()
        LogUtil.w("UserStatusConfigHolder", "查询是否显示扫码按钮，$response")
        // 回到主线程
        withContext(Dispatchers.Main) {
            // 检查协程作用域是否仍然活跃
            if (scope.isActive) {
                // 检查 Fragment 或 FragmentActivity 是否仍然活跃
                if (when (lifecycleOwner) {
                        is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                        is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                        else -> false
                    }
                ) {
                    // Only a Fragment or FragmentActivity owner that LifecycleUtils reports active
                    // gets here. Any other LifecycleOwner type yields false, and the result is
                    // dropped without a log.
                    callback(response)
                }
            } else {
                // Only a cancelled scope is logged. An inactive owner is skipped silently.
                LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
            }
        }
    } catch (e: Exception) {
        // This catches failures of the query and of the main-thread block above, so a throwing
        // callback leads to a second callback with false.
        LogUtil.e("UserStatusConfigHolder", "查询是否显示扫码按钮", e)
        // 回到主线程
        withContext(Dispatchers.Main) {
            // 检查协程作用域是否仍然活跃
            if (scope.isActive) {
                // 检查 Fragment 或 FragmentActivity 是否仍然活跃
                if (when (lifecycleOwner) {
                        is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                        is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                        else -> false
                    }
                ) {
                    // A failed query reaches the caller as false, the same as a real false
                    // response.
                    callback(false)
                }
            } else {
                LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
            }
        }
    }
}
