package com.rallalor.business.bcommon.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.rallalor.business.bcommon.router.deeplink.DeeplinkCommandInstance
import com.rallalor.business.bcommon.router.deeplink.DeeplinkCommandRegistry
import com.rallalor.business.bcommon.user.UserInfoManager
import com.therouter.TheRouter
import com.therouter.router.Navigator
import java.io.Serializable

/**
 * @ClassName BRouterManager
 * @Description 基于 TheRouter 的路由管理类
 *
 * 核心功能：
 * 1. Scheme Routing: rallalor://host/path
 * 2. Web Routing: http/https
 * 3. Deep Link Handling
 * 4. Pending Deep Link Consumption
 */
object BRouterManager {

    private const val SCHEME = "rallalor"

    /**
     * Host used for the home route and when a deep link has no host of its own.
     */
    private const val DEFAULT_HOST = "business"
    /**
     * Checked by isValidUri against the lowercased host, so entries must be lowercase.
     */
    private val SUPPORTED_HOSTS = setOf(
        "business",
        "base",
    )

    /**
     * 待处理的深链接信息
     */
    data class PendingDeeplink(
        val uri: String,
        val params: Map<String, String>,
        val commands: List<DeeplinkCommandInstance> = emptyList()
    )

    /** 待处理的Deep Link */
    private var pendingDeeplink: PendingDeeplink? = null

    /**
     * 将 Map<String, Any> 映射到 TheRouter 的 Bundle 中
     */
    private fun Navigator.attachParams(params: Map<String, Any?>): Navigator {
        for ((key, value) in params) {
            // Branch order matters: String is tested before Serializable so text stays a string
            // extra, Parcelable wins for types that are both, and any other type is stored through
            // toString().
            when (value) {
                // Null values are skipped, so no key is written for them at all.
                null -> continue
                is String -> extras.putString(key, value)
                is Int -> extras.putInt(key, value)
                is Long -> extras.putLong(key, value)
                is Boolean -> extras.putBoolean(key, value)
                is Double -> extras.putDouble(key, value)
                is Float -> extras.putFloat(key, value)
                is Parcelable -> extras.putParcelable(key, value)
                is Serializable -> extras.putSerializable(key, value)
                else -> extras.putString(key, value.toString())
            }
        }
        return this
    }

    /**
     * 从 Uri 中提取查询参数
     */
    private fun extractQueryParams(uri: Uri): Map<String, String> =
        buildMap {
            // Only the first value of a repeated key is kept, e.g. ?tab=a&tab=b yields tab=a.
            uri.queryParameterNames.forEach { key ->
                uri.getQueryParameters(key)?.firstOrNull()?.let { put(key, it) }
            }
        }

    private fun isMainOrMainTabPath(normalizedPath: String): Boolean {
        // Plain substring test, so any path containing /main matches, e.g. both /main/home and
        // /user/mainpage return true.
        return normalizedPath.contains("/main", ignoreCase = true)
    }

    private fun isTruthy(value: String?): Boolean {
        if (value.isNullOrBlank()) return false
        // The value is trimmed and lowercased first, so " YES " is true, while any other text,
        // such as "0" or "no", is false.
        return when (value.trim().lowercase()) {
            "1", "t", "y", "yes", "true" -> true
            else -> false
        }
    }

    /**
     * 检查 Uri 是否为有效的深链接协议
     */
    private fun isValidUri(uri: Uri): Boolean =
        SCHEME.equals(uri.scheme, ignoreCase = true) && uri.host?.lowercase() in SUPPORTED_HOSTS

    // ========== 路由导航方法 ==========

    /**
     * 统一导航：原生路由 rallalor://xxx、网页、短路由
     */
    private fun navigateTo(
        context: Context?,
        schemeUrl: String,
        params: Map<String, Any?> = emptyMap(),
        flags: Int? = null,
        requestCode: Int? = -1
    ) {
        // The lowercased copy only picks the branch; the original string is what gets routed, so
        // the case of paths and query values is kept.
        val lower = schemeUrl.lowercase()
        val isScheme = lower.startsWith("$SCHEME://") || SUPPORTED_HOSTS.any { host -> lower.startsWith("$SCHEME://$host") }
        // Anything ending in .html counts as web even without an http prefix, e.g. help.html.
        val isHttp = lower.startsWith("http://") || lower.startsWith("https://") || lower.endsWith(".html")

        if (isScheme) {
            // TheRouter 的原生路由: schemeUrl
            val router = TheRouter.build(schemeUrl).attachParams(params)
            // A parse failure leaves an empty path, which never counts as a main path.
            val uri = runCatching { Uri.parse(schemeUrl) }.getOrNull()
            val normalizedPath = if (uri != null) normalizePath(uri) else ""
            val isMainPath = isMainOrMainTabPath(normalizedPath)
            if (isMainPath) {
                // Main routes get CLEAR_TOP, and the caller's flags are ORed on top below, so they
                // add to this flag rather than replace it.
                router.extras.putInt("therouter_intent_flags", Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            flags?.let { f ->
                val existingFlags = router.extras.getInt("therouter_intent_flags", 0)
                router.extras.putInt("therouter_intent_flags", existingFlags or f)
            }
            // requestCode defaults to -1, not null, so any Activity context takes this branch,
            // while a null context uses navigation() with no context.
            if (requestCode != null && context is Activity) {
                router.navigation(context, requestCode)
            } else if (context != null) {
                router.navigation(context)
            } else {
                router.navigation()
            }
        } else if (isHttp) {
            // 网页跳转到 rallalor://base/web
            val router = TheRouter.build("$SCHEME://base/web")
            // Set before attachParams, so a params entry named url overwrites this value.
            router.extras.putString("url", schemeUrl)
            flags?.let { f ->
                val existingFlags = router.extras.getInt("therouter_intent_flags", 0)
                router.extras.putInt("therouter_intent_flags", existingFlags or f)
            }
            router.attachParams(params)

            if (requestCode != null && context is Activity) {
                router.navigation(context, requestCode)
            } else if (context != null) {
                router.navigation(context)
            } else {
                router.navigation()
            }
        } else {
            // 短路由：/xxx
            val router = TheRouter.build(schemeUrl).attachParams(params)
            // The leading slash is added only for the main-path check; the router still receives
            // schemeUrl unchanged.
            val normalizedPath = if (schemeUrl.startsWith("/")) schemeUrl else "/$schemeUrl"
            val isMainPath = isMainOrMainTabPath(normalizedPath)
            if (isMainPath) {
                router.extras.putInt("therouter_intent_flags", Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            flags?.let { f ->
                val existingFlags = router.extras.getInt("therouter_intent_flags", 0)
                router.extras.putInt("therouter_intent_flags", existingFlags or f)
            }
            if (requestCode != null && context is Activity) {
                router.navigation(context, requestCode)
            } else if (context != null) {
                router.navigation(context)
            } else {
                router.navigation()
            }
        }
    }

    private fun navigateHome(context: Context) {
        TheRouter.build("$SCHEME://$DEFAULT_HOST/main/home").navigation(context)
    }

    private fun normalizePath(uri: Uri): String {
        val segments = uri.pathSegments?.filter { it.isNotBlank() }.orEmpty()
        return "/" + segments.joinToString("/")
    }

    /**
     * 执行深链跳转，并在异常时回退到兜底逻辑
     */
    fun handleDeeplink(context: Context, intent: Intent): Boolean {
        // With no data the user is sent home, and false reports that nothing was routed.
        val data = intent.data ?: run {
            navigateHome(context)
            return false
        }
        return handleDeeplinkUri(context, data)
    }

    fun handleDeeplinkUri(context: Context, uri: Uri): Boolean {
        return try {
            // A wrong scheme or an unlisted host sends the user home instead of routing.
            if (!isValidUri(uri)) {
                navigateHome(context)
                return false
            }
            val path = normalizePath(uri)
            val params = extractQueryParams(uri)

            // 获取所有匹配的指令
            val activeCommands = DeeplinkCommandRegistry.findMatchedCommands(params)

            // 检查是否需要登录
            val needsLogin =
                params["isNeedLogin"]?.let { isTruthy(it) } == true ||
                        activeCommands.any { it.needsLogin() }

            // An isNeedLogin value accepted by isTruthy, or any matched command needing login,
            // triggers this gate. Only one link is kept, so a newer gated link replaces an
            // unconsumed older one, and true means the link is held rather than dropped.
            if (needsLogin && !UserInfoManager.isLogin()) {
                // 深链路由 - 捕获待处理参数
                pendingDeeplink =
                    PendingDeeplink(
                        uri = uri.toString(),
                        params = params.toMap(),
                        commands = activeCommands
                    )
                
                // 执行 Deferred 阶段逻辑
                activeCommands.forEach { it.invokeDeferred(context, params) }
                
                // Deferred hooks have already run by this point, before login is requested.
                UserInfoManager.needLogin()
                return true
            }

            // 已登录，立即执行
            
            // 执行 LoggedIn 阶段逻辑
            activeCommands.forEach { it.invokeLoggedIn(context, params) }

            // TheRouter 的原生路由: scheme://host/path
            val schemeUrl = "${uri.scheme ?: SCHEME}://${uri.host ?: DEFAULT_HOST}$path"
            // The route is rebuilt from scheme, host and normalized path without the query; the
            // parameters travel as string extras instead.
            val router = TheRouter.build(schemeUrl)
            // isNeedLogin is a control flag for the gate above, not a page argument, so it is not
            // forwarded.
            params.forEach { (k, v) -> if (v != null && k != "isNeedLogin") router.extras.putString(k, v) }

            val isMainPath = isMainOrMainTabPath(path)
            if (isMainPath) {
                // Deep-linked main routes also clear the task, unlike navigateTo, which sets only
                // CLEAR_TOP.
                router.extras.putInt(
                    "therouter_intent_flags",
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }

            router.navigation(context)
            true
        } catch (_: Throwable) {
            // Any failure above, including one thrown by a command hook, lands here. A non-blank
            // url query parameter opens the web page with an optional title, otherwise the user
            // goes home, and the inner catch stops errors in this fallback from escaping.
            try {
                val params = extractQueryParams(uri)
                params["url"]?.takeIf { it.isNotBlank() }?.let { rawUrl ->
                    val router = TheRouter.build("$SCHEME://base/web")
                    router.extras.putString("url", rawUrl)
                    router.extras.putString("title", params["title"])
                    router.navigation(context)
                    true
                } ?: run {
                    navigateHome(context)
                    false
                }
            } catch (_: Throwable) {
                navigateHome(context)
                false
            }
        }
    }

    /**
     * 消费待处理的深链接参数
     */
    fun consumePendingDeeplink(): PendingDeeplink? {
        // Returns the stored link and empties the slot, so a second call yields null.
        return pendingDeeplink.also {
            pendingDeeplink = null
        }
    }

    /**
     * 支持的输入格式：
     * - 原生路由：rallalor://host/path
     * - 网页：http/https 或 .html 结尾，跳转 rallalor://base/web（url 参数）
     * - 短路径：/xxx
     */
    fun navigate(
        path: String,
        params: Map<String, Any?> = emptyMap(),
        flags: Int? = null
    ): Boolean {
        // No context is passed, so navigation runs without one, and any exception from routing
        // becomes false.
        return runCatching {
            // 无需上下文的导航，直接使用 navigateTo（它内部可以处理 Context 为空）
            navigateTo(null, path, params, flags)
            true
        }.getOrElse {
            false
        }
    }

    /**
     * 若无需先落首页，可显式传入 ensureHomeFirst=false
     */
    fun resumePendingDeeplink(context: Context, ensureHomeFirst: Boolean = true): Boolean {
        // The slot is cleared before the replay; if the user is still logged out,
        // handleDeeplinkUri stores the link again.
        val deeplink = consumePendingDeeplink() ?: return false
        
        // 先跳首页
        if (ensureHomeFirst) {
            // Goes through navigate, so the main route gets CLEAR_TOP before the deep link target
            // opens on top of it.
            navigate("$SCHEME://$DEFAULT_HOST/main")
        }
        
        val routed = navigateDeeplink(context, deeplink.uri)
        return routed
    }

    fun navigateDeeplink(context: Context, deeplink: String): Boolean {
        val uri = Uri.parse(deeplink)
        return handleDeeplinkUri(context, uri)
    }

    /**
     * 需返回结果的导航（TheRouter 版本）
     */
    fun navigateForResult(
        activity: Activity,
        path: String,
        params: Map<String, Any?> = emptyMap(),
        requestCode: Int
    ): Boolean {
        return runCatching {
            // Passing the activity and requestCode selects the navigation(context, requestCode)
            // branch, and exceptions give false.
            navigateTo(activity, path, params, requestCode = requestCode)
            true
        }.getOrElse {
            false
        }
    }
}
