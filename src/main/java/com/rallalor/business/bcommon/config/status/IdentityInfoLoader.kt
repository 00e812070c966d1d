/*
 * Fetches real-name authentication info from the config repository and hands it to a callback on
 * the main thread. Success and failure both switch to Dispatchers.Main, then require the receiver
 * scope to be active and the Fragment or FragmentActivity owner to be active before calling
 * onResult; failure passes null.
 */
package com.rallalor.business.bcommon.config.status

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.config.api.ConfigModule
import com.rallalor.business.bcommon.config.utils.LifecycleUtils
import com.rallalor.business.bcommon.entity.RealNameAuthBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * 加载实名认证信息的协程逻辑。
 */
internal suspend fun LifecycleCoroutineScope.loadIdentityInfo(
    lifecycleOwner: LifecycleOwner,
    onResult: (RealNameAuthBean?) -> Unit
) {
    try {
        // Suspends for the repository call; any Exception thrown here jumps to the catch branch,
        // which still answers through onResult, with null.
        val identityInfo = ConfigModule.configRepository.getIdentityInfo()
        withContext(Dispatchers.Main) {
            // Checks the receiver scope rather than the withContext block, so a scope cancelled
            // during the request only logs a warning.
            if (this@loadIdentityInfo.isActive) {
                // 再次检查生命周期
                val ownerActive = if (lifecycleOwner is Fragment) {
                    with(LifecycleUtils) { lifecycleOwner.isActive() }
                } else {
                    // Any other owner type yields false, so onResult is never invoked for it.
                    lifecycleOwner is FragmentActivity && with(LifecycleUtils) { lifecycleOwner.isActive() }
                }
                if (ownerActive) {
                    onResult(identityInfo)
                }
            } else {
                LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
            }
        }
    } catch (e: Exception) {
        LogUtil.e("UserStatusConfigHolder", "获取实名认证信息异常", e)
        withContext(Dispatchers.Main) {
            if (this@loadIdentityInfo.isActive) {
                // 再次检查生命周期
                val ownerActive = if (lifecycleOwner is Fragment) {
                    with(LifecycleUtils) { lifecycleOwner.isActive() }
                } else {
                    lifecycleOwner is FragmentActivity && with(LifecycleUtils) { lifecycleOwner.isActive() }
                }
                if (ownerActive) {
                    onResult(null)
                }
            } else {
                LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
            }
        }
    }
}
