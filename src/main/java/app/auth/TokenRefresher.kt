/*
 * Coordinates token refresh so that concurrent callers share a single network call. The first
 * caller to take the mutex with no refresh running becomes the leader: it stores a
 * CompletableDeferred in inFlight, performs the refresh and completes the deferred. Later callers
 * await that same deferred. Every failure path logs the user out and yields false: an expired or
 * blank refresh token, a non-zero code, null data or an exception. The leader clears inFlight
 * under the same mutex afterwards, so a caller arriving after completion starts a fresh refresh.
 */
package app.auth

import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.api.TokenApiModule
import com.rallalor.business.bcommon.api.TokenRepository
import com.rallalor.business.bcommon.user.UserInfoManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Token 刷新协调器（单飞刷新）
 *
 * - 多个请求同时刷新时，只有一个请求真正去刷新，其他请求等待同一个结果
 * - refresh token 过期：立即登出
 * - refresh 成功：更新 token 信息
 * - refresh 失败或异常：执行登出动作
 */
internal object TokenRefresher {

    private val refreshMutex = Mutex()
    @Volatile
    private var inFlight: CompletableDeferred<Boolean>? = null

    private val tokenRepository: TokenRepository by lazy {
        TokenRepository(TokenApiModule.provideTokenApiService())
    }

    /**
     * 同步刷新（阻塞线程）。
     */
    fun refreshTokenBlocking(): Boolean {
        // Blocks the calling thread until refreshToken returns, including any time spent waiting
        // on another caller's refresh.
        return runBlocking { refreshToken() }
    }

    suspend fun refreshToken(): Boolean {
        // 快速判断：已标记过期直接登出
        if (UserInfoManager.isRefreshTokenExpired()) {
            LogUtil.e("TokenRefreshManager", "refreshToken: refresh token expired, logout")
            UserInfoManager.doLogoutAndNeedLogin()
            return false
        }

        // The lock guards only the check-and-set of inFlight, and the network call runs outside
        // it, so the mutex is held just briefly.
        val (deferred, isLeader) = refreshMutex.withLock {
            // 锁内二次确认过期标记
            if (UserInfoManager.isRefreshTokenExpired()) {
                LogUtil.e("TokenRefreshManager", "refreshToken: refresh token expired in lock, logout")
                UserInfoManager.doLogoutAndNeedLogin()
                // This non-local return leaves withLock, which releases the mutex, and makes
                // refreshToken return false.
                return false
            }
            inFlight?.let {
                LogUtil.i("TokenRefreshManager", "refreshToken: join ongoing refresh")
                return@withLock it to false
            }
            LogUtil.i("TokenRefreshManager", "refreshToken: start single-flight refresh")
            val created = CompletableDeferred<Boolean>()
            // Set before the lock is released, so the next caller to take the lock joins this
            // deferred instead of starting a second refresh.
            inFlight = created
            created to true
        }

        if (!isLeader) {
            // Followers receive exactly the leader's result, including false after the leader has
            // logged out.
            return deferred.await()
        }

        val success = try {
            val refreshToken = UserInfoManager.getRefreshToken()
            if (refreshToken.isNullOrBlank()) {
                LogUtil.e("TokenRefreshManager", "refreshToken: refreshToken为空")
                UserInfoManager.doLogoutAndNeedLogin()
                false
            } else {
                val response = tokenRepository.refreshToken(refreshToken)
                // Both conditions are required: a response with code 0 but null data still counts
                // as a failure and logs out.
                if (response.code == 0 && response.data != null) {
                    UserInfoManager.updateTokenInfo(
                        response.data?.accessToken,
                        response.data?.refreshToken,
                        response.data?.tokenExpiresIn,
                        response.data?.refreshTokenExpiresIn
                    )
                    LogUtil.i("TokenRefreshManager", "refreshToken: token刷新成功")
                    true
                } else {
                    LogUtil.e("TokenRefreshManager", "refreshToken: refresh failed, code=${response.code}, message=${response.message}")
                    UserInfoManager.doLogoutAndNeedLogin()
                    false
                }
            }
        } catch (e: Exception) {
            LogUtil.e("TokenRefreshManager", "refreshToken: refresh exception: ${e.message}", e)
            UserInfoManager.doLogoutAndNeedLogin()
            false
        }
        // Completion happens before inFlight is cleared, so every caller that joined during the
        // refresh is woken with this result.
        deferred.complete(success)
        refreshMutex.withLock {
            // The identity check clears only this leader's own deferred and never one installed by
            // a later refresh.
            if (inFlight === deferred) inFlight = null
        }
        // The deferred is already complete at this point, so await returns success immediately.
        return deferred.await()
    }
}
