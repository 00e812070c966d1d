/*
 * Pulls String parameters from an activity's intent on create and on resume, and passes them to
 * the handler that the activity registered with DeeplinkRegisterManager. A signature of data URI
 * plus parameters is kept per activity in a companion map that all callback instances share. Once
 * a handler succeeds, that signature stops the same intent from being handled again.
 */
package com.rallalor.business.bcommon.router.deeplink

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.rallalor.base.utils.log.LogUtil
import java.util.WeakHashMap

/**
 * Deeplink 参数处理生命周期回调
 */
class DeeplinkParameterLifecycleCallback : Application.ActivityLifecycleCallbacks {

    private val TAG = "----msg_DeeplinkParameter"

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        processDeeplinkParameters(activity, activity.intent)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * Both create and resume run processing. If the activity registers its handler only after the
     * created callback, the resume pass still finds it, and the signature set stops a second run
     * after success.
     */
    override fun onActivityResumed(activity: Activity) {
        processDeeplinkParameters(activity, activity.intent)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Releases the signature set together with the activity.
        processedParams.remove(activity)
    }

    private fun processDeeplinkParameters(activity: Activity, intent: Intent?) {
        processDeeplinkParametersStatic(activity, intent)
    }

    companion object {

        // 记录已处理过的参数（防重复处理）
        private val processedParams = WeakHashMap<Activity, MutableSet<String>>()

        /**
         * 静态处理 Deeplink 参数
         */
        fun processDeeplinkParametersStatic(activity: Activity, intent: Intent?) {
            if (intent == null) {
                LogUtil.d(
                    "----msg_DeeplinkParameter",
                    "intent 为空"
                )
                return
            }

            // 提取参数
            val data = intent.data
            val params = extractParamsFromIntent(intent)

            if (params.isEmpty()) {
                LogUtil.d(
                    "----msg_DeeplinkParameter",
                    "未提取到参数，intent.data: $data, extras: ${intent.extras?.keySet()}"
                )
                return
            }

            LogUtil.d(
                "----msg_DeeplinkParameter",
                "提取到参数: $params, activity: ${activity.javaClass.simpleName}"
            )

            // 防重复处理（同一页面 + 同一参数组合）
            val processedSet = processedParams.getOrPut(activity) { mutableSetOf() }
            // Entries join in map insertion order, extras first and then query parameters, e.g.
            // {inviteCode=A1, ref=x} gives inviteCode=A1,ref=x and, with no data URI, the
            // signature no_data_inviteCode=A1,ref=x.
            val paramKey = params.entries.joinToString(",")
            val paramSignature = "${data ?: "no_data"}_${paramKey}"
            
            if (processedSet.contains(paramSignature)) {
                LogUtil.d(
                    "----msg_DeeplinkParameter",
                    "参数已处理，跳过: $paramSignature"
                )
                return
            }

            // 查找并调用参数处理器
            val handler = DeeplinkRegisterManager.findHandler(activity)
            if (handler != null) {
                try {
                    LogUtil.d(
                        "----msg_DeeplinkParameter",
                        "开始处理参数: $params"
                    )
                    
                    val handled = handler.handleDeeplinkParameters(params)
                    // Only a true result records the signature. False leaves it unrecorded, so a
                    // later create or resume with the same intent tries again.
                    if (handled) {
                        processedSet.add(paramSignature)
                        LogUtil.d(
                            "----msg_DeeplinkParameter",
                            "参数处理成功: $paramSignature"
                        )
                    } else {
                        LogUtil.d(
                            "----msg_DeeplinkParameter",
                            "参数处理失败，丢弃: $paramSignature"
                        )
                    }
                } catch (e: Exception) {
                    // An exception also leaves the signature unrecorded, so the next resume
                    // retries.
                    LogUtil.e(
                        "----msg_DeeplinkParameter",
                        "参数处理异常: ${e.message}",
                        e
                    )
                }
            } else {
                LogUtil.d(
                    "----msg_DeeplinkParameter",
                    "未找到参数处理器: ${activity.javaClass.simpleName}"
                )
            }
        }

        /**
         * 检查是否是Deeplink URI
         */
        private fun isDeeplinkUri(uri: Uri): Boolean {
            // A null scheme compares as false, and lowercasing makes the scheme check ignore case.
            return uri.scheme?.lowercase() == "rallalor"
        }

        /**
         * 从Intent中提取参数
         */
        @Suppress("UNCHECKED_CAST")
        private fun extractParamsFromIntent(intent: Intent): Map<String, String> {
            val params = mutableMapOf<String, String?>()

            val extras = intent.extras
            if (extras != null) {
                for (key in extras.keySet()) {
                    // isNeedLogin is excluded from both sources, so it never reaches handlers or
                    // the signature.
                    if (key == "isNeedLogin") continue
                    // Only String extras are kept; numbers, booleans and other types are skipped.
                    if (extras[key] is String) {
                        params[key] = extras.getString(key)
                    }
                }
            }

            val uri = intent.data
            if (uri != null) {
                for (paramName in uri.queryParameterNames) {
                    if (paramName == "isNeedLogin") continue
                    // An extra wins over a query parameter of the same name, e.g. extra
                    // inviteCode=A with ?inviteCode=B&ref=x yields {inviteCode=A, ref=x}.
                    if (!params.containsKey(paramName)) {
                        params[paramName] = uri.getQueryParameter(paramName)
                    }
                }
            }

            // 查询参数的值可能为 null，按原样保留
            return params as Map<String, String>
        }
    }
}
