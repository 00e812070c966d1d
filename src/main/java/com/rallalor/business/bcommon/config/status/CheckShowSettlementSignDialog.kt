/*
 * Asks the config repository whether the settlement signing dialog should be shown, and hands the
 * answer to the callback on the main thread. The callback runs only if the coroutine scope is
 * still active and the owner is a Fragment or FragmentActivity that LifecycleUtils reports as
 * active. A warning is logged only when the scope is inactive. If the repository throws, the
 * exception is logged and false is delivered under the same checks.
 */
package com.rallalor.business.bcommon.config.status

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.config.api.ConfigModule
import com.rallalor.business.bcommon.config.utils.LifecycleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

private suspend fun checkShowSettlementSignDialog(
    scope: LifecycleCoroutineScope,
    lifecycleOwner: LifecycleOwner,
    callback: (Boolean) -> Unit
) {
    try {
        val shouldShow = ConfigModule.configRepository.checkShowSettlementSignDialog()

        withContext(Dispatchers.Main) {
            // This checks the scope's job, which is separate from the owner's lifecycle; both must
            // pass.
            if (scope.isActive) {
                // Any other LifecycleOwner type counts as inactive, so its callback is never
                // invoked and nothing is logged.
                val isActive = when (lifecycleOwner) {
                    is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                    is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                    else -> false
                }
                if (isActive) {
                    callback(shouldShow)
                }
            } else {
                LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
            }
        }
    } catch (e: Exception) {
        LogUtil.e("UserStatusConfigHolder", "检查签约弹窗状态异常", e)
        withContext(Dispatchers.Main) {
            if (scope.isActive) {
                val isActive = when (lifecycleOwner) {
                    is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                    is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                    else -> false
                }
                if (isActive) {
                    callback(false) // 异常时默认不显示弹窗
                }
            }else{
                LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
            }
        }
    }
}
