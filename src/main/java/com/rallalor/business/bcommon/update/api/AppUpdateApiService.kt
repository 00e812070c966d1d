package com.rallalor.business.bcommon.update.api

import com.rallalor.business.bcommon.update.entity.AppUpdateInfo
import com.rallalor.business.bcommon.update.entity.AppUpdateRequest
import com.rallalor.network.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 应用更新API服务
 */
interface AppUpdateApiService {
    
    /**
     * 检查应用更新
     */
    @POST("wd-aggregate/app/version/plat/query/v1")
    @Headers("Content-Type: application/json")
    suspend fun checkUpdate(
        @Body request: AppUpdateRequest
    ): BaseResponse<AppUpdateInfo>
}
