/*
 * Keeps the activity-to-handler table that the lifecycle callback consults, and sets up deeplink
 * handling from the Application. registerLinkExtendParameter installs the callback and registers
 * the invite command. Activities must then call registerHandler before their parameters can be
 * delivered.
 */
package com.rallalor.business.bcommon.router.deeplink

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.rallalor.base.utils.log.LogUtil
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object DeeplinkRegisterManager {

    // 注册的参数处理器
    private val handlers = WeakHashMap<Activity, WeakReference<IDeeplinkParameterHandler>>()

    /**
     * 初始化Deeplink参数处理系统
     * 在Application中调用
     */
    fun registerLinkExtendParameter(application: Application) {
        // 注册全局生命周期回调来监听Activity
        initLifecycleCallback(application)

        // Registering the invite command again just replaces it in the registry, but each call
        // also installs another lifecycle callback.
        registerInviteCode()
    }

    /**
     * 注册参数处理器（在Activity中调用）
     */
    fun registerHandler(handler: IDeeplinkParameterHandler) {
        // Non-Activity handlers are only logged and ignored, because lookups are keyed by the
        // activity instance. Both keys and values are weak, so a missed unregister does not keep
        // the activity reachable through this table.
        if (handler is Activity) {
            handlers[handler] = WeakReference(handler)
            LogUtil.d("DeeplinkRegisterManager", "注册参数处理器: ${handler.javaClass.simpleName}")
        } else {
            LogUtil.w("DeeplinkRegisterManager", "处理器必须是 Activity 实例")
        }
    }

    /**
     * 注销参数处理器
     */
    fun unregisterHandler(handler: IDeeplinkParameterHandler) {
        if (handler is Activity) {
            handlers.remove(handler)
            LogUtil.d("DeeplinkRegisterManager", "注销参数处理器: ${handler.javaClass.simpleName}")
        }
    }

    /**
     * 处理 Activity 的 Deeplink 参数（仅当其实现了 IDeeplinkParameterHandler）
     */
    @Suppress("unused")
    fun processParameters(activity: Activity, intent: Intent?) {
        // Processing still needs registerHandler, since the lookup reads the handlers table rather
        // than this type check.
        if (activity is IDeeplinkParameterHandler) {
            DeeplinkParameterLifecycleCallback.processDeeplinkParametersStatic(activity, intent)
        }
    }

    private fun initLifecycleCallback(application: Application) {
        application.registerActivityLifecycleCallbacks(DeeplinkParameterLifecycleCallback())
        LogUtil.d("DeeplinkRegisterManager", "初始化 Deeplink 参数处理生命周期回调")
    }

    fun registerInviteCode() {
        val inviteCommand = DeeplinkCommand(
            paramKey = INVITE_PARAMETER,
            needLogin = true,
            handler = object : DeeplinkCommandHandler {
                override fun onLoggedIn(context: Context, params: Map<String, String>) {
                }
            }
        )
        DeeplinkCommandRegistry.register(inviteCommand)
    }

    internal fun findHandler(activity: Activity): IDeeplinkParameterHandler? {
        // Null when the activity never registered or its weak reference was cleared.
        return handlers[activity]?.get()
    }

    const val INVITE_PARAMETER = "inviteCode"

}
