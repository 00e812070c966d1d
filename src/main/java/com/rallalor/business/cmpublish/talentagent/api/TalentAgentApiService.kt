package com.rallalor.business.cmpublish.talentagent.api

import com.rallalor.business.bcommon.user.entity.UserInfoBean
import com.rallalor.business.cmpublish.talent.entity.AgentNotifyEntity
import com.rallalor.business.cmpublish.talent.level.entity.TalentLevelIntroduces
import com.rallalor.business.cmpublish.talent.level.entity.UserLevelDetailEntity
import com.rallalor.business.cmpublish.talentagent.entity.PromotersListBean
import com.rallalor.business.cmpublish.talentagent.entity.TalentAgentCenterBean
import com.rallalor.network.model.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 达人代理Api
 */
interface TalentAgentApiService {

    /**
     * 获取当前用户信息
     */
    @POST("business-learn-app/v2/api/user/currentUser")
    suspend fun getCurrentUser(): BaseResponse<UserInfoBean>

    /**
     * 权益弹窗
     * user/level/notification
     */
    @POST("business-learn-app/v2/api/user/level/notification")
    suspend fun showLevelDialog(@Body params: Map<String, String>): BaseResponse<AgentNotifyEntity>


    /**
     * 获取代言人中心
     */
    @GET("business-learn-app/api/promotionAgent/agentCenter")
    suspend fun getTalentAgentCenterInfo(): BaseResponse<TalentAgentCenterBean>

    /**
     * 获取代言人规则弹窗信息
     */
    @GET("business-learn-app/api/promotionAgentLevel/rule/introduce")
    suspend fun getRuleDialogInfo(): BaseResponse<TalentLevelIntroduces>

    /**
     * 等级详情
     */
    @GET("business-learn-app/api/promotionAgentLevel/userLevelDetail")
    suspend fun getAgentLevelDetail(): BaseResponse<UserLevelDetailEntity>

    /**
     * 已绑定达人列表
     */
    @POST("business-learn-app/api/promotionAgent/promoterList")
    suspend fun getPromoterList(@Body params: Map<String, Int?>): BaseResponse<PromotersListBean>
}
