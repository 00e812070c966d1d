/*
 * Fetches the studying role list from the config repository and hands it to a callback on the main
 * thread. The success and failure paths repeat the same guard: switch to Dispatchers.Main, require
 * the receiver scope to be active, then require the Fragment or FragmentActivity owner to be
 * active; failure delivers an empty list.
 */
package com.rallalor.business.bcommon.config.status

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.config.api.ConfigModule
import com.rallalor.business.bcommon.config.api.StudyingRoleResp
import com.rallalor.business.bcommon.config.utils.LifecycleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * 加载学习中角色列表，并回传到调用方。
 */
internal suspend fun LifecycleCoroutineScope.loadStudyingRoleList(
    lifecycleOwner: LifecycleOwner,
    onResult: (List<StudyingRoleResp>) -> Unit
) {
    try {
        // A thrown Exception skips straight to the catch branch, which logs it and answers with an
        // empty list.
        val roleList = ConfigModule.configRepository.getStudyingRoleList()
        withContext(Dispatchers.Main) {
            // Uses the receiver scope's state, so cancellation during the request means a warning
            // and no callback.
            if (this@loadStudyingRoleList.isActive) {
                // 再次检查生命周期
                val ownerActive = if (lifecycleOwner is Fragment) {
                    with(LifecycleUtils) { lifecycleOwner.isActive() }
                } else {
                    lifecycleOwner is FragmentActivity && with(LifecycleUtils) { lifecycleOwner.isActive() }
                }
                if (ownerActive) {
                    onResult(roleList)
                }
            } else {
                LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
            }
        }
    } catch (e: Exception) {
        LogUtil.e("UserStatusConfigHolder", "获取学习中角色列表异常", e)
        withContext(Dispatchers.Main) {
            if (this@loadStudyingRoleList.isActive) {
                // 再次检查生命周期
                val ownerActive = if (lifecycleOwner is Fragment) {
                    with(LifecycleUtils) { lifecycleOwner.isActive() }
                } else {
                    // Owners that are neither Fragment nor FragmentActivity give false, silencing
                    // the callback.
                    lifecycleOwner is FragmentActivity && with(LifecycleUtils) { lifecycleOwner.isActive() }
                }
                if (ownerActive) {
                    onResult(emptyList()) // 请求失败，返回空列表
                }
            } else {
                LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
            }
        }
    }
}
