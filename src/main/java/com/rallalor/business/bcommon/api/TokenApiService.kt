/*
 * Retrofit interface for the token refresh call; TokenRepository is the code here that calls it.
 */
package com.rallalor.business.bcommon.api

import com.rallalor.business.bcommon.entity.RefreshTokenRequest
import com.rallalor.business.bcommon.user.entity.LoginResponse
import com.rallalor.network.model.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface TokenApiService {

    /**
     * Relative path, resolved against the Retrofit instance's base URL; the request object is
     * serialized as the body by whatever converter that instance uses.
     */
    @POST("business-learn-app/o/v2/api/user/refreshToken")
    suspend fun refreshToken(@Body refreshToken: RefreshTokenRequest): BaseResponse<LoginResponse>
}
