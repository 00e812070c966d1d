/*
 * Wraps MainApiService for the main screen. Splash info is fetched once, kept in memory and posted
 * to observers. The promoter bind calls turn plain arguments into the map bodies the service
 * expects. preloadSplashInfo fills the cache that getCachedSplashInfo reads and clearSplashCache
 * empties, and as a singleton that cache is shared by every caller.
 */
package com.rallalor.business.maintab.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.bcommon.entity.AgentBindEntity
import com.rallalor.business.bcommon.entity.SplashInfo
import com.rallalor.business.bcommon.scan.entity.AgentInviteEntity
import com.rallalor.network.model.BaseResponse
import com.rallalor.network.model.CommonReqBody
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 主界面仓库
 */
@Singleton
class MainRepository @Inject constructor(
    private val apiService: MainApiService
) : BaseRepository() {

    // 是否显示启动页
    val showSplash = true

    // 启动页信息缓存
    private var cachedSplashInfo: SplashInfo? = null

    // 启动页预加载完成信号
    private val _splashInfoCache = MutableLiveData<SplashInfo?>()
    /**
     * Emits only after a successful network preload; postValue lets the suspend call run on any
     * thread, so observers get the value asynchronously.
     */
    val splashInfoCache: LiveData<SplashInfo?> = _splashInfoCache

    /**
     * Returns null until preloadSplashInfo succeeds, and again after clearSplashCache.
     */
    fun getCachedSplashInfo(): SplashInfo? = cachedSplashInfo

    /**
     * 清除启动页信息缓存
     */
    fun clearSplashCache() {
        // The next preload will hit the network again, but splashInfoCache keeps its last posted
        // value.
        cachedSplashInfo = null
    }

    /**
     * 预加载启动页信息
     */
    suspend fun preloadSplashInfo(): SplashInfo {
        // A cache hit returns without a request and without posting to the LiveData again.
        if (null != cachedSplashInfo) return cachedSplashInfo!!
        val response = apiService.getSplashInfo()
        // Success needs code 0 and non-null data; any other code, or null data, falls through to
        // the throw and leaves the cache empty.
        if (response.code == 0) {
            val splashInfo = response.data
            if (null != splashInfo) {
                cachedSplashInfo = splashInfo
                _splashInfoCache.postValue(splashInfo)
                return splashInfo
            }
        }
        // Errors thrown by the service call itself propagate unchanged.
        throw Exception("Failed to get splash info")
    }

    /**
     * 推广代理绑定查询
     */
    suspend fun promoterBindQuery(
        inviteCode: String,
        bindType: String
    ): BaseResponse<AgentInviteEntity> {
        // The keys must match the server's field names, for example ("X1", "2") becomes
        // inviteCode=X1 and bindType=2.
        val params = mapOf(
            "inviteCode" to inviteCode,
            "bindType" to bindType
        )
        return apiService.promoterBindQuery(params)
    }

    /**
     * 推广代理绑定提交
     */
    suspend fun promoterBindSubmit(
        inviteCode: String
    ): BaseResponse<AgentBindEntity> {
        // Submit sends only the invite code, with no bind type.
        val params = mapOf("inviteCode" to inviteCode)
        return apiService.promoterBindSubmit(params)
    }

    /**
     * 刷新token
     */
    suspend fun refreshToken(refreshToken: String) = apiService.refreshToken(refreshToken)

    /**
     * 版本
     */
    suspend fun version() = apiService.version(CommonReqBody())
}
