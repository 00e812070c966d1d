package com.rallalor.business.statistics.invite.api

import com.rallalor.business.statistics.invite.entity.InviteDetailResponse
import com.rallalor.business.statistics.invite.entity.InviteOverview
import com.rallalor.network.model.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 邀请统计相关API接口
 */
interface InviteApiService {

    /**
     * 获取邀请数据概览
     */
    @POST("/business-learn-app/api/open/promoter/statisticByInviteUserId")
    suspend fun getInviteOverview(): BaseResponse<InviteOverview>

    /**
     * 获取邀请详情列表
     */
    @POST("/business-learn-app/api/open/promoter/pageQuery")
    suspend fun getInviteDetails(
        @Body request: InviteDetailsRequest
    ): BaseResponse<InviteDetailResponse>
}
