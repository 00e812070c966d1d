/*
 * Sends a link to the router. App-scheme links go straight to their route. http or .html links
 * open the WEB route with the URL and title as extras. A null link, or one that matches neither
 * case, does nothing.
 */
package com.rallalor.common.arouter

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.therouter.router.Navigator

object Navigation {
    /**
     *
     *  @param schemeUrl scheme，例如 "myapp://some/path".toUri()，或 URL，例如 "https://route.example/example/provider”
     *  @param context 所需上下文
     *  @param bundle 目标 Activity 所需参数
     *  @param title web页面标题
     */

    fun to(schemeUrl: String?, context: Context? = null, bundle: Bundle? = null, title: String? = "") {
        if (schemeUrl == null) return
        when {
            schemeUrl.startsWith(BaseComRouterPath.scheme) -> {
                // 判断导航到主页面
                if (schemeUrl.contains("business/main")) {
                    // 构造路由请求
                    Navigator(schemeUrl).apply {
                        extras.putBundle("therouter_bundle", bundle)
                        // CLEAR_TASK together with NEW_TASK empties the back stack, so the main
                        // page becomes the only activity.
                        extras.putInt("therouter_intent_flags", Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.also { it.navigation(context) } // 发起跳转
                } else {
                    // 构造路由请求
                    Navigator(schemeUrl).apply {
                        extras.putBundle("therouter_bundle", bundle)
                    }.also { it.navigation(context) } // 发起跳转
                }
            }

            // The "http" prefix already covers "https". The case-insensitive ".html" suffix also
            // routes non-http pages to the web screen.
            schemeUrl.startsWith("http") || schemeUrl.startsWith("https")
                    || schemeUrl.endsWith(".html", true) -> {
                Navigator(BaseComRouterPath.WEB).apply {
                    extras.putString("url", schemeUrl)
                    // The default title is "", but an explicit null is passed on as null.
                    extras.putString("title", title)
                    bundle?.let {
                        if (it.containsKey("showTitleView")) {
                            // showTitleView is copied to the top level so the web page can read it
                            // directly. The whole bundle is still forwarded below.
                            extras.putBoolean("showTitleView", it.getBoolean("showTitleView"))
                        }
                        extras.putBundle("therouter_bundle", it) //传入web不确定的 其他参数
                    }
                }.also { it.navigation(context) } // 发起跳转
            }
        }

    }
}
