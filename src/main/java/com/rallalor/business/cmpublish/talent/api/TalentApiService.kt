/*
 * Retrofit interface for the promoter center, covering statistics, level progress, the level
 * notice, the current user, and invite-code lookup and binding. Every call is a suspend function
 * that returns a BaseResponse wrapper. The POSTs that take a parameter map send it as the request
 * body.
 */
package com.rallalor.business.cmpublish.talent.api

import com.rallalor.business.bcommon.scan.entity.AgentInviteEntity
import com.rallalor.business.bcommon.user.entity.UserInfoBean
import com.rallalor.business.cmpublish.talent.entity.AgentNotifyEntity
import com.rallalor.business.cmpublish.talent.entity.TalentEntity
import com.rallalor.business.cmpublish.talent.entity.TalentLevelEntity
import com.rallalor.network.model.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TalentApiService {

    //我的达人首页数据
    @POST("/business-learn-app/v2/api/promoterCenter/statistic")
    suspend fun getTalentData(): BaseResponse<TalentEntity>

    //--------------------我的达人-分享等级-----start--------------------
    //达人等级详情
    @GET("business-learn-app/api/promoterLevel/progress")
    suspend fun getPromoterLevel(): BaseResponse<TalentLevelEntity>

    //达人等级提醒
    @POST("business-learn-app/v2/api/user/level/notification")
    suspend fun showLevelDialog(@Body param: Map<String, String>): BaseResponse<AgentNotifyEntity>

    //--------------------我的达人-分享等级-----end--------------------

    //-------------填写推荐码-----------------
    //当前用户身份
    @POST("business-learn-app/v2/api/user/currentUser")
    suspend fun getCurrentUser(): BaseResponse<UserInfoBean>

    //获取填写推荐码数据
    @GET("business-learn-app/api/promotionAgent/invitePage")
    suspend fun getInviteInfo(): BaseResponse<AgentInviteEntity>

    //校验推荐码、推广海报码
    @POST("business-learn-app/api/promotionAgent/promoterBindQuery")
    suspend fun promoterBindQuery(@Body param: Map<String, String>): BaseResponse<AgentInviteEntity>

    /**
     * Submits the binding of an invite code, and the response payload is untyped.
     */
    @POST("business-learn-app/api/promotionAgent/promoterBindSubmit")
    suspend fun promoterBindSubmit(@Body param: Map<String, String>): BaseResponse<Any>
}
