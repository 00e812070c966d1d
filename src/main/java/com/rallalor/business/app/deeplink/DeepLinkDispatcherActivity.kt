/*
 * Receives deep-link intents on first launch and again through onNewIntent, and hands each one to
 * dispatch. dispatch decides whether to open the home route, lets BRouterManager try to handle the
 * link, and then finishes without a transition animation. shouldInterceptForLogin gates both home
 * navigations: when login is needed and the user is logged out, home is never opened here.
 */
package com.rallalor.business.app.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.user.UserInfoManager

class DeepLinkDispatcherActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dispatch(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        dispatch(intent)
    }

    private fun dispatch(targetIntent: Intent?) {
        if (targetIntent == null) {
            finishSilently()
            return
        }

        LogUtil.e("-------msg", "DeepLinkDispatcher: ${targetIntent.data}")
        //解析邀请码
        targetIntent.data?.getQueryParameter("inviteCode")?.let { inviteCode ->
            if (inviteCode.isNotBlank()) {
            }
        }

        // isNeedLogin处理:判断是否需要登录
        val shouldInterceptForLogin = shouldInterceptForLogin(targetIntent)
        // When no login is required, home is opened before the link is handled so that the target
        // screen lands above it.
        if (!shouldInterceptForLogin) {
            // 确保首页存在
            BRouterManager.navigate("rallalor://business/main")
        }

        val handledByComplaint =
            BRouterManager.handleDeeplink(
                this,
                targetIntent
            )

        // 若已被处理，则不再兜底打开首页
        if (!handledByComplaint && !shouldInterceptForLogin) {
            BRouterManager.navigate("rallalor://business/main")
        }

        finishSilently()
    }

    private fun finishSilently() {
        // Skips finish() when the activity is already finishing, so a repeated dispatch does not
        // finish or reset the animation twice.
        if (!isFinishing) {
            finish()
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    /**
     * 解析是否需要先登录：
     * - 支持 query 中包含 isNeedLogin=true/1/yes/y/t
     * - 已登录时不拦截
     */
    private fun shouldInterceptForLogin(intent: Intent): Boolean {
        val uri = intent.data ?: return false
        // Example: "?isNeedLogin= Yes " is trimmed and lowercased to "yes", which counts as true;
        // "0", any other text or a missing parameter gives false.
        val isNeedLogin = uri.getQueryParameter("isNeedLogin")?.let { raw ->
            when (raw.trim().lowercase()) {
                "1", "true", "yes", "y", "t" -> true
                else -> false
            }
        } ?: false
        return isNeedLogin && !UserInfoManager.isLogin()
    }
}
