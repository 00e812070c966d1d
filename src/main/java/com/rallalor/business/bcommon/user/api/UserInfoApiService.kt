/*
 * Declares the Retrofit call that POSTs with no body for the current user and returns a
 * BaseResponse wrapping UserInfoBean.
 */
package com.rallalor.business.bcommon.user.api

import com.rallalor.business.bcommon.user.entity.UserInfoBean
import com.rallalor.network.model.BaseResponse
import retrofit2.http.POST

interface UserInfoApiService {
    /**
     * 获取用户信息
     */
    @POST("business-learn-app/v2/api/user/currentUser")
    suspend fun getCurrentUser(): BaseResponse<UserInfoBean>
}
