/*
 * Keeps the signed-in user's access and refresh tokens in one lazily created instance, backed by
 * key-value storage under USER_INFO_LOGIN as a JSON string. The private userInfo getter loads the
 * stored model on first access through initUserTokenInfo. The save and update methods write fields
 * in memory and then persist the whole model asynchronously. getValidAccessToken returns the
 * current token while it is unexpired, and clears everything once the refresh token has expired.
 * Otherwise it blocks the calling thread under a mutex to call tokenRepository.refreshToken.
 * Expiry checks compare the wall clock with absolute millisecond timestamps.
 */
package com.rallalor.business.bcommon.user

import com.google.gson.Gson
import com.rallalor.base.utils.SpUtils
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.api.TokenApiService
import com.rallalor.business.bcommon.api.TokenRepository
import com.rallalor.business.bcommon.user.entity.BUserTokenModel
import com.rallalor.business.bcommon.user.entity.LoginResponse
import com.rallalor.network.RefreshRetrofitFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The private constructor means the only instance is the one held by the companion; the default
 * lazy delegate is synchronized, so concurrent first access still creates one object.
 */
class TokenManager private constructor() {
    
    companion object {
        val instance: TokenManager by lazy {
            TokenManager()
        }
    }
    
    // 协程互斥锁，避免并发刷新 token
    private val refreshMutex = Mutex()
    /**
     * Set when a refresh starts, then completed with its outcome and reset to null on every path,
     * all while the mutex is held.
     */
    @Volatile
    private var refreshJob: CompletableDeferred<Boolean>? = null

    /**
     * Stays null until the userInfo getter first runs.
     */
    private var _userInfo: BUserTokenModel? = null

    // 用户身份信息
    private val USER_INFO_LOGIN = "USER_INFO_LOGIN"


    // Refresh Token Repository
    private val tokenRepository by lazy {
        // Built on the first refresh only, so the refresh network client is not created unless a
        // refresh actually happens.
        val apiService = RefreshRetrofitFactory.create(TokenApiService::class.java)
        TokenRepository(apiService)
    }

    /**
     * 清除用户信息
     */
    fun clearUserTokenInfo() {
        LogUtil.i("-------msg_ut", " ------ clearUserInfo ")
        // Zeroing both expiry times makes both expiry checks return true afterwards; source stays
        // in memory while the stored entry is removed.
        userInfo.token = null
        userInfo.refreshToken = null
        userInfo.tokenExpiresAt = 0
        userInfo.refreshTokenExpiresAt = 0
        SpUtils.removeData(
            USER_INFO_LOGIN,
            "rallalor_sharedpreferences_user_info"
        )
    }


    fun getUserType(): Int? {
        return userInfo.source
    }
    fun getRefreshToken(): String {
        return userInfo.refreshToken ?: ""
    }

    /**
     * 保存用户信息
     */
    fun saveUserTokenInfo(any: LoginResponse) {
        LogUtil.i("-------msg_ut", " ------ saveUserInfo")
        userInfo.token = any.accessToken
        userInfo.refreshToken = any.refreshToken
        // Expiry is kept as an absolute time: now=1_000_000 plus tokenExpiresIn=7_200_000 gives
        // 8_200_000. A null value yields now, which the >= check already treats as expired.
        userInfo.tokenExpiresAt = System.currentTimeMillis() + (any.tokenExpiresIn ?: 0L)
        userInfo.refreshTokenExpiresAt = System.currentTimeMillis() + (any.refreshTokenExpiresIn ?: 0L)
        userInfo.source = any.source
        saveLoginData()
    }

    /**
     * 仅更新token相关字段到用户信息中
     */
    fun updateTokenInfo(
        accessToken: String?,
        refreshToken: String?,
        tokenExpiresIn: Long?,
        refreshTokenExpiresIn: Long?
    ) {
        // Unlike saveUserTokenInfo, this leaves source unchanged.
        userInfo.token = accessToken
        userInfo.refreshToken = refreshToken
        userInfo.tokenExpiresAt = System.currentTimeMillis() + (tokenExpiresIn ?: 0L)
        userInfo.refreshTokenExpiresAt = System.currentTimeMillis() + (refreshTokenExpiresIn ?: 0L)
        saveLoginData()
    }
    
    /**
     * 获取有效的 access token
     * 如果 token 未过期，直接返回
     * 如果 token 已过期且 refresh token 已过期，清除用户信息并返回 null
     * 如果 refresh token 未过期，尝试刷新
     * 如果刷新失败，清除用户信息并返回 null
     */
    fun getValidAccessToken(): String? {
        // 如果 access token 未过期，直接返回
        if (!isAccessTokenExpired()) {
            return userInfo.token
        }
        
        // 如果 access token 已过期，检查 refresh token 是否有效
        if (isRefreshTokenExpired()) {
            LogUtil.w("-------msg_ut", " ------ refreshToken已过期，清除登录信息")
            clearUserTokenInfo()
            return null
        }
        
        // refresh token 有效，尝试刷新（使用协程锁避免并发刷新）
        return runBlocking {
            refreshMutex.withLock {
                // 双重检查，避免重复刷新
                if (isAccessTokenExpired() && !isRefreshTokenExpired()) {
                    refreshJob = CompletableDeferred()
                    // 主动刷新 token
                    val refreshToken = getRefreshToken()
                    if (refreshToken.isNotEmpty()) {
                        try {
                            val response = tokenRepository.refreshToken(refreshToken)
                            
                            // Success needs code 0 and non-null data. The new values go through
                            // UserInfoManager.updateTokenInfo, and the returned token is then
                            // re-read from userInfo.
                            if (response.code == 0 && response.data != null) {
                                // 刷新成功，更新 token 信息
                                UserInfoManager.updateTokenInfo(
                                    response.data?.accessToken,
                                    response.data?.refreshToken,
                                    response.data?.tokenExpiresIn,
                                    response.data?.refreshTokenExpiresIn
                                )
                                LogUtil.i("-------msg_ut", " ------ token刷新成功")
                                refreshJob?.complete(true)
                                refreshJob = null
                                return@runBlocking userInfo.token
                            } else {
                                // 刷新失败，清除用户信息
                                LogUtil.e("-------msg_ut", " ------ token刷新失败: ${response.message}")
                                // A failed refresh zeroes the expiry times, so later calls take
                                // the expired-refresh branch and return null without a network
                                // call.
                                clearUserTokenInfo()
                                refreshJob?.complete(false)
                                refreshJob = null
                            }
                        } catch (e: Exception) {
                            // 刷新异常，清除用户信息
                            LogUtil.e("-------msg_ut", " ------ token刷新异常: ${e.message}")
                            clearUserTokenInfo()
                            refreshJob?.complete(false)
                            refreshJob = null
                        }
                    } else {
                        // refresh token 为空，清除用户信息
                        LogUtil.e("-------msg_ut", " ------ refreshToken为空")
                        clearUserTokenInfo()
                        refreshJob?.complete(false)
                        refreshJob = null
                    }
                } else {
                    // 双重检查发现已不需要刷新，可能其他线程刚刚刷新成功
                    // 等待其他线程的刷新结果
                    refreshJob?.await()
                    // Returns the token only if the re-check now finds it unexpired, for example
                    // after another caller's successful refresh; otherwise it returns null.
                    return@runBlocking if (!isAccessTokenExpired()) userInfo.token else null
                }
                
                // 刷新失败或 token 仍然无效
                if (isAccessTokenExpired()) {
                    return@runBlocking null
                }
                
                return@runBlocking userInfo.token
            }
        }
    }

    private val userInfo: BUserTokenModel
        get() {
            // Loads lazily on first access; the check is not synchronized.
            if (_userInfo == null) {
                initUserTokenInfo()
            }
            return _userInfo!!
        }

    /**
     * 用户登录信息
     */
    fun initUserTokenInfo() {
        // Without MMKV, a fresh default model is used and storage is never read.
        if (!SpUtils.USE_MMKV) {
            LogUtil.w("-------msg_ut", " ------ MMKV未初始化，使用默认用户信息")
            _userInfo = BUserTokenModel()
            return
        }
        val userInfoString = SpUtils.getData(
            USER_INFO_LOGIN,
            "", "rallalor_sharedpreferences_user_info"
        )
        LogUtil.i("-------msg_ut", " ------ userInfoString loaded: ${!userInfoString.isNullOrEmpty()}")
        
        // An empty or unparsable stored string falls back to a new model, so bad stored data is
        // dropped instead of throwing.
        _userInfo = if (!userInfoString.isNullOrEmpty()) {
            try {
                Gson().fromJson(userInfoString, BUserTokenModel::class.java)
            } catch (e: Exception) {
                LogUtil.e("-------msg_ut", " ------ 解析用户信息失败: ${e.message}")
                BUserTokenModel()
            }
        } else {
            BUserTokenModel()
        }
    }

    private fun saveLoginData() {
        // Serializes the entire model, including source, not just the token fields.
        SpUtils.asyncSaveData(
            USER_INFO_LOGIN,
            Gson().toJson(userInfo), "rallalor_sharedpreferences_user_info"
        )
    }

    /**
     * Access Token 是否过期
     *
     * @return true 过期 false 未过期
     */
    fun isAccessTokenExpired(): Boolean {
        // Uses >=, so a token counts as expired at exactly its expiry millisecond.
        return System.currentTimeMillis() >= userInfo.tokenExpiresAt
    }
    
    /**
     * Refresh Token 是否过期
     *
     * @return true 过期 false 未过期
     */
    fun isRefreshTokenExpired(): Boolean {
        return System.currentTimeMillis() >= userInfo.refreshTokenExpiresAt
    }
}
