/*
 * Queries the repository for the given business role's state. It then hands the outcome, on the
 * main dispatcher, to businessRoleStateSuccess, or after any exception to
 * businessRoleStateFailure, along with the scope, owner and callback.
 */
package com.rallalor.business.bcommon.config.status

import androidx.lifecycle.LifecycleOwner
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.config.api.ConfigModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检查角色状态
 *
 * @param businessRole 业务角色
 * @param scope 协程作用域
 * @param lifecycleOwner 生命周期拥有者
 * @param callback 回调函数
 */
suspend fun checkBusinessRoleState(
    businessRole: String,
    scope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    callback: (Boolean) -> Unit
) {
    try {
        // The query runs on the caller's dispatcher, and only the hand-off below moves to Main.
        val response = ConfigModule.configRepository.checkBusinessRoleState(businessRole)
        // 回到主线程
        withContext(Dispatchers.Main) {
            businessRoleStateSuccess(scope, lifecycleOwner, callback, response)
        }
    } catch (e: Exception) {
        // This also catches anything thrown by businessRoleStateSuccess inside withContext, which
        // then leads to the failure handler too.
        LogUtil.e("UserStatusConfigHolder", "检查角色状态异常", e)
        // 回到主线程
        withContext(Dispatchers.Main) {
            businessRoleStateFailure(scope, lifecycleOwner, callback)
        }
    }
}
