/*
 * Provides a lazily created singleton that reads login state and the access token from UserManager
 * and starts its login flow. Logout clears the local profile, the token store, the base library
 * session and the customer-service SDK session in turn.
 */
package com.rallalor.business.bcommon.user

import com.rallalor.base.manager.user.UserManager
import com.rallalor.business.bcommon.thirdsdk.QiYuKfUnicornManager

class UserSessionManager private constructor() {

    companion object {
        // 使用 by lazy 自动处理懒加载
        val instance: UserSessionManager by lazy {
            createInstance()
        }

        private fun createInstance(): UserSessionManager {
            return UserSessionManager()
        }
    }

    /**
     * 退出账号
     */
    fun doLogout() {
        UserProfileManager.getInstance().clearUserInfo() // 清空用户信息
        TokenManager.instance.clearUserTokenInfo() // 清空Token信息
        UserManager.doLogout() // 调用底层库的退出接口
        QiYuKfUnicornManager.logout()
    }

    // 退出时需要登录
    fun doLogoutAndNeedLogin() {
        // Clears all session state first, so the login flow starts with no cached user or token.
        doLogout()
        needLogin()
    }

    fun getAccessToken(): String? {
        return UserManager.getAccessToken()
    }

    fun isLogin(): Boolean {
        return UserManager.isLogin()
    }

    // 通用的登录流程
    fun needLogin() {
        UserManager.needLogin()
    }
}
