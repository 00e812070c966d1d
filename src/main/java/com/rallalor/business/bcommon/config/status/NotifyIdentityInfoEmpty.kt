/*
 * Hands null to the callback under the same gating as notifyIdentityInfo: the coroutine scope must
 * be active and the owner must be a Fragment or FragmentActivity that LifecycleUtils reports as
 * active.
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

private suspend fun notifyIdentityInfoEmpty(
    scope: LifecycleCoroutineScope,
    lifecycleOwner: LifecycleOwner,
    callback: (RealNameAuthBean?) -> Unit
) {
    if (scope.isActive) {
        // A LifecycleOwner that is neither Fragment nor FragmentActivity yields false, so nothing
        // is delivered and nothing is logged.
        val isActive = when (lifecycleOwner) {
            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
            else -> false
        }
        if (isActive) {
            callback(null)
        }
    } else {
        LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
    }
}
