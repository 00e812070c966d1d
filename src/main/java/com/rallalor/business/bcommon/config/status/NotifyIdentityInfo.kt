/*
 * Hands identityInfo, which may be null, to the callback, but only while the coroutine scope is
 * active and the owner is a Fragment or FragmentActivity that LifecycleUtils reports as active.
 */
package com.rallalor.business.bcommon.config.status

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.config.utils.LifecycleUtils
import com.rallalor.business.bcommon.entity.RealNameAuthBean
import kotlinx.coroutines.isActive

private suspend fun notifyIdentityInfo(
    scope: LifecycleCoroutineScope,
    lifecycleOwner: LifecycleOwner,
    callback: (RealNameAuthBean?) -> Unit,
    identityInfo: RealNameAuthBean?
) {
    if (scope.isActive) {
        // Owners of any other type fall to false, so the callback is skipped without a log; only
        // an inactive scope logs a warning.
        val isActive = when (lifecycleOwner) {
            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
            else -> false
        }
        if (isActive) {
            callback(identityInfo)
        }
    } else {
        LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
    }
}
