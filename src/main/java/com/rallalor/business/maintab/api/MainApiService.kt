package com.rallalor.business.maintab.api

import com.rallalor.business.bcommon.entity.AgentBindEntity
import com.rallalor.business.bcommon.entity.SplashInfo
import com.rallalor.business.bcommon.scan.entity.AgentInviteEntity
import com.rallalor.business.bcommon.user.entity.LoginResponse
import com.rallalor.network.model.BaseResponse
import com.rallalor.network.model.CommonReqBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 主界面API服务接口
 */
interface MainApiService {

    /**
     * 获取启动页信息
     */
    @GET("app/splash")
    suspend fun getSplashInfo(): BaseResponse<SplashInfo>

    /**
     * 推广代理绑定查询
     */
    @POST("business-learn-app/api/promotionAgent/promoterBindQuery")
    suspend fun promoterBindQuery(
        @Body params: Map<String, String>
    ): BaseResponse<AgentInviteEntity>

    /**
     * 推广代理绑定提交
     */
    @POST("business-learn-app/api/promotionAgent/promoterBindSubmit")
    suspend fun promoterBindSubmit(
        @Body params: Map<String, String>
    ): BaseResponse<AgentBindEntity>

    /**
     * 刷新token
     */
    @POST("business-learn-app/o/v2/api/user/refreshToken")
    suspend fun refreshToken(
        @Query("refreshToken") phone: String
    ): BaseResponse<LoginResponse>


    /**
     * 版本
     */
    @POST("/banner/json")
    suspend fun version(
        @Body req: CommonReqBody       //请求参数
    ): BaseResponse<String>
}
