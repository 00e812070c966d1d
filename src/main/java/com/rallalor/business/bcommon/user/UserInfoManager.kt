package com.rallalor.business.bcommon.user

import com.rallalor.base.manager.user.UserManager
import com.rallalor.business.bcommon.user.entity.LoginResponse
import com.rallalor.business.bcommon.user.entity.UserInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * description:用户管理器，对外调用入口
 * 【职责】
 * - 统一的用户相关功能入口
 * - 协调 UserSessionManager、TokenManager 和 UserProfileManager
 * - 提供简化的 API 给外部调用
 *
 * 【架构】
 * - UserInfoManager -> UserSessionManager (会话管理)
 * - UserInfoManager -> TokenManager (Token 管理)
 * - UserInfoManager -> UserProfileManager (用户信息管理)
 */
object UserInfoManager {


    /* ========================== 对外初始化 ========================== */

    /**
     * 初始化全部用户信息（在 App 启动时调用）
     */
    fun initAllUserData() {
        TokenManager.instance.initUserTokenInfo()
        UserProfileManager.getInstance().initUserProfile()
    }

    /** 记录App启动次数（在 App 启动时调用） */
    fun markAppStarted() {
        UserProfileManager.getInstance().markAppStarted()
    }

    /* ========================== 会话管理 (代理到 UserSessionManager) ========================== */

    /**
     * 判断用户登录状态（同时判断 token 是否失效）
     */
    fun isLogin(): Boolean = UserSessionManager.instance.isLogin()

    /**
     * 需要走登录流程（弹窗会有登录页面）
     */
    fun needLogin() {
        UserSessionManager.instance.needLogin()
    }

    /**
     * 执行退出流程
     */
    fun doLogout() {
        UserSessionManager.instance.doLogout()
    }

    /**
     * 执行退出流程并需要登录
     */
    fun doLogoutAndNeedLogin() {
        UserSessionManager.instance.doLogoutAndNeedLogin()
    }

    /* ========================== Token 管理 (代理到 TokenManager) ========================== */

    /**
     * 当前 Token 是否已过期
     */
    fun isAccessTokenExpired(): Boolean = TokenManager.instance.isAccessTokenExpired()

    /**
     * 获取 AccessToken（可能已过期）
     */
    val accessToken: String?
        get() = UserSessionManager.instance.getAccessToken()

    /**
     * 获取 RefreshToken
     */
    fun getRefreshToken(): String? = TokenManager.instance.getRefreshToken()

    /**
     * 获取有效 AccessToken（如果 token 过期，则阻塞等待刷新）
     * <p>此方法为阻塞，会等待刷新token，所以一定要在子线程中调用，不要在主线程中调用</p>
     *
     * @return token or null (not login)
     */
    fun getValidAccessToken(): String? {
        // Check the login state first, so a logged-out user gets null right away and TokenManager
        // is never asked to refresh.
        if (!isLogin()) {
            return null
        }
        // This call can block until a refresh finishes, so getValidAccessToken() must not be
        // called on the main thread. Use getValidAccessTokenAsync() from UI code.
        return TokenManager.instance.getValidAccessToken()
    }

    /**
     * 异步获取有效 AccessToken（可在主线程调用）
     * @param callback 回调函数
     */
    fun getValidAccessTokenAsync(callback: (String?) -> Unit) {
        // getValidAccessToken() can block while a token refresh runs, so it runs on
        // Dispatchers.IO, and the result is handed back on Dispatchers.Main. The callback
        // therefore always runs on the main thread. It gets null when the user is not logged in.
        GlobalScope.launch(Dispatchers.IO) {
            val token = getValidAccessToken()
            // Switch back to the main thread for the callback, because it may touch UI.
            GlobalScope.launch(Dispatchers.Main) {
                callback(token)
            }
        }
    }

    /**
     * 保存服务端 Any数据（requestToken 接口获取到的数据）
     */
    fun saveUserTokenInfo(any: LoginResponse) {
        // Save to TokenManager first, then copy only the access token into UserManager. Both
        // stores must hold the same token, so any new write path has to update both.
        TokenManager.instance.saveUserTokenInfo(any)
        // ✅ 同步更新 UserManager 的基础模块token
        UserManager.updateTokenInfo(any.accessToken)
    }

    /**
     * 原地直接修改Token信息, token相关字段可以为null(如修改uid操作)
     * @param accessToken token
     * @param refreshToken 刷新token
     * @param tokenExpiresIn 过期时间
     * @param refreshTokenExpiresIn 刷新token过期时间
     */
    fun updateTokenInfo(
        accessToken: String?, refreshToken: String?, tokenExpiresIn: Long?, refreshTokenExpiresIn: Long?
    ) {
        // UserManager receives accessToken exactly as passed. A call with a null accessToken (such
        // as a uid-only change) also sets UserManager's token to null.
        TokenManager.instance
            .updateTokenInfo(accessToken, refreshToken, tokenExpiresIn, refreshTokenExpiresIn)
        // ✅ 同步更新 UserManager 的基础模块token
        UserManager.updateTokenInfo(accessToken)
    }

    /**
     * 清空用户Token信息
     */
    fun clearUserTokenInfo() {
        // Passing null is how UserManager's copy of the token is cleared. Keep this call next to
        // the TokenManager clear so the two stores never disagree.
        TokenManager.instance.clearUserTokenInfo()
        // ✅ 同步清空 UserManager 的基础模块token
        UserManager.updateTokenInfo(null)
    }

    /**
     * 判断 RefreshToken 是否过期
     */
    fun isRefreshTokenExpired(): Boolean = TokenManager.instance.isRefreshTokenExpired()

    /* ========================== 用户信息管理 (代理到 UserProfileManager) ========================== */

    /**
     * 获取用户MSISDN手机号
     * 该方法一定要在接口请求成功后调用
     */
    fun getUserMobile(): String? = UserProfileManager.getInstance().getUserMobile()

    /**
     * 获取用户Id
     */
    val userId: String?
        get() = UserProfileManager.getInstance().getUserId()

    /**
     * 用于接口调用的用户类型（B端接口使用）
     */
    val userType: Int?
        get() = TokenManager.instance.getUserType()

    /**
     * 获取不脱敏昵称
     */
    val nickName: String?
        get() = UserProfileManager.getInstance().getNickName()

    /**
     * 获取不脱敏头像
     */
    val identifyAvar: String?
        get() = UserProfileManager.getInstance().getIdentifyAvar()

    /**
     * 实名后的姓名
     */
    fun getIdentityName(): String? = UserProfileManager.getInstance().getIdentityName()

    /**
     * 实名后的身份证号码
     */
    val identityIdNum: String?
        get() = UserProfileManager.getInstance().getIdentityIdNum()

    /**
     * 获取用户信息Bean
     * 注意：务必检查是否为空,若为空需要重新调口获取
     */
    fun getUserBaseInfo(): UserInfoBean? {
        return UserProfileManager.getInstance().userBaseInfo
    }

    /**
     * 获取用户信息
     *
     * @param forceRefresh false 从缓存获取，true 从服务器重新获取
     * @return 用户信息
     */
    fun getUserInfo(forceRefresh: Boolean = false): UserInfoBean? {
        return UserProfileManager.getInstance().getUserInfo(forceRefresh)
    }

    /**
     * 异步获取用户信息，结果通过回调返回
     *
     * @param forceRefresh 是否强制刷新
     * @param callback 回调函数
     */
    fun getUserInfoAsync(forceRefresh: Boolean = false, callback: (UserInfoBean?) -> Unit) {
        UserProfileManager.getInstance().getUserInfoAsync(forceRefresh, callback)
    }

    /**
     * 获取用户信息 LiveData
     */
    val userInfoLiveData get() = UserProfileManager.getInstance().userInfoLiveData

    /**
     * 更新用户信息的 Bean
     */
    fun updateUserBean(userInfoBeanNew: UserInfoBean) {
        UserProfileManager.getInstance().updateUserBean(userInfoBeanNew)
    }

    /**
     * 更新用户信息参数
     */
    fun updateUserProfile(nickName: String? = null, avatar: String? = null, sex: String? = null) {
        UserProfileManager.getInstance().updateUserProfile(nickName, avatar, sex)
    }

    /**
     * 判断实名信息是否完善 true 完善
     */
    fun isIdentityFinished(): Boolean? {
        return UserProfileManager.getInstance().isIdentityFinished()
    }

    /**
     * 实名姓名和身份证号改变后更新单独保存, 通常实名上传完成后使用 true 修改
     */
    fun updateIdentityInfo(identityNameNew: String?, identityIdNumNew: String?) {
        UserProfileManager.getInstance().updateIdentityInfo(identityNameNew, identityIdNumNew)
    }

    /**
     * 保存用户手机号, 如果已同步接口获取到MSISDN手机号，则不调用此方法
     * 在登录完成后，不具有返回MSISDN手机号的方法时使用
     */
    fun saveUserMobile(mobile: String) {
        UserProfileManager.getInstance().saveUserMobile(mobile)
    }


    /* ========================== 用户角色管理 ========================== */

    var userRole: UserRoleEnum? = null


}
