/*
 * Runs the unread check in the caller's lifecycle scope. The result is delivered on the main
 * thread, and only if the owner is still usable when the response arrives. A failed request counts
 * as no unread messages, so callers cannot tell an error from an empty inbox.
 */
package com.rallalor.business.bcommon.config.msg

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.config.api.ConfigModule
import com.rallalor.business.bcommon.config.utils.LifecycleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 消息配置持有者：查询是否有未读消息（消息红点）
 */
object MessageConfigHolder {

    /**
     * 检查是否有未读消息
     * @param lifecycleOwner Fragment 或 FragmentActivity，其它类型不查询
     * @param callback 在主线程回调，true 表示有未读消息；请求失败时回调 false
     */
    fun checkMessageReadStatus(lifecycleOwner: LifecycleOwner, callback: (Boolean) -> Unit) {
        // For a Fragment this uses the view lifecycle, which throws if the fragment has no view.
        // An owner of any other type returns without ever invoking callback.
        val coroutineScope = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.viewLifecycleOwner.lifecycleScope
            is FragmentActivity -> lifecycleOwner.lifecycleScope
            else -> return
        }
        coroutineScope.launch {
            val hasUnread = try {
                ConfigModule.configRepository.checkMessageUnreadStatus()
            } catch (e: Exception) {
                LogUtil.e("MessageConfigHolder", "检查未读消息异常", e)
                false
            }
            // lifecycleScope already runs on the main dispatcher; this keeps the callback there
            // regardless.
            withContext(Dispatchers.Main) {
                if (!coroutineScope.isActive) {
                    LogUtil.w("MessageConfigHolder", "协程作用域已取消，跳过回调执行")
                    return@withContext
                }
                // A second check through LifecycleUtils; when it fails, callback is silently
                // dropped.
                val isLifecycleValid = when (lifecycleOwner) {
                    is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                    is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                    else -> false
                }
                if (isLifecycleValid) {
                    callback(hasUnread)
                }
            }
        }
    }
}
