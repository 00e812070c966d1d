/*
 * Singleton repository that turns a raw refresh token string into a RefreshTokenRequest, sends it
 * through TokenApiService and hands back the wrapped login response unchanged.
 */
package com.rallalor.business.bcommon.api

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.entity.RefreshTokenRequest
import com.rallalor.business.bcommon.user.entity.LoginResponse
import com.rallalor.network.model.BaseResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TokenRepository @Inject constructor(
    private val apiService: TokenApiService
) : BaseRepository() {
    /**
     * A null token is not checked and goes into the request as is; nothing here catches errors, so
     * a failing call propagates to the suspending caller.
     */
    suspend fun refreshToken(refreshToken: String?): BaseResponse<LoginResponse> {
        LogUtil.i("--------msg", " TokenRepository - 刷新token")
        return apiService.refreshToken(RefreshTokenRequest(refreshToken))
    }
}
