/*
 * Keeps one AgreementMap in memory and hands it to callers. fetchAgreementMapWithCallback returns
 * the cached map at once. Otherwise it launches a coroutine on the Fragment's view lifecycle scope
 * or the Activity's scope and fetches through ConfigModule.configRepository, falling back to the
 * locally saved map if that throws. The callback then runs on the main dispatcher, but only while
 * both the scope and the owner still count as active. getAgreementMaps reads synchronously and
 * fills an empty cache from local storage.
 */
package com.rallalor.business.bcommon.config.agreement

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.config.api.AgreementMap
import com.rallalor.business.bcommon.config.api.ConfigModule
import com.rallalor.business.bcommon.config.utils.LifecycleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AgreementConfigHolder {

    /**
     * Volatile, so a value written from the coroutine is visible to threads that later read it.
     */
    @Volatile
    var agreementMap: AgreementMap? = null

    /**
     * 从接口获取协议内容，并通过单件模式缓存到内存中
     * @param lifecycleOwner 传入需要绑定生命周期的lifecycleOwner
     * @param callback 获取到协议内容后要执行的回调
     */
    fun fetchAgreementMapWithCallback(
        lifecycleOwner: LifecycleOwner,
        callback: (agreementMap: AgreementMap?) -> Unit
    ) {
        // A cached hit runs the callback synchronously on the caller's thread and never inspects
        // the lifecycleOwner.
        agreementMap?.let {
            callback(it)
            return
        }

        // A Fragment needs its view at this point, because viewLifecycleOwner throws without one;
        // any other owner type returns without ever calling the callback.
        val scope = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.viewLifecycleOwner.lifecycleScope
            is FragmentActivity -> lifecycleOwner.lifecycleScope
            else -> return
        }

        scope.launch {
            try {
                val agreementMapFromApi = ConfigModule.configRepository.fetchAndSaveAgreementMap()
                // A null result leaves the existing cache unchanged, but null is still passed to
                // the callback.
                agreementMapFromApi?.let { agreementMap = it }

                withContext(Dispatchers.Main) {
                    if (scope.isActive) {
                        // The owner must also pass LifecycleUtils' isActive check before the
                        // callback runs.
                        val shouldExecuteCallback = when (lifecycleOwner) {
                            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            else -> false
                        }

                        if (shouldExecuteCallback) {
                            callback(agreementMapFromApi)
                        }
                    } else {
                        LogUtil.w("AgreementConfigHolder", "协程作用域已取消，跳过回调执行")
                    }
                }
            } catch (e: Exception) {
                LogUtil.e("AgreementConfigHolder", "获取协议内容异常", e)

                // This fallback is handed to the callback but is not stored in agreementMap.
                val fallbackAgreementMap = ConfigModule.configRepository.localAgreementMap
                withContext(Dispatchers.Main) {
                    if (scope.isActive) {
                        val shouldExecuteCallback = when (lifecycleOwner) {
                            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            else -> false
                        }

                        if (shouldExecuteCallback) {
                            callback(fallbackAgreementMap)
                        }
                    } else {
                        LogUtil.w("AgreementConfigHolder", "协程作用域已取消，跳过回调执行")
                    }
                }
            }
        }
    }

    /**
     * 获取缓存在单件中的[AgreementMap]对象，内存中没有时读取本地保存的协议内容
     */
    fun getAgreementMaps(): AgreementMap? {
        // With memory empty and a local map present, the local map is returned and cached. With
        // both empty, null is returned and nothing is cached.
        return agreementMap ?: ConfigModule.configRepository.localAgreementMap?.also {
            agreementMap = it
        }
    }
}
