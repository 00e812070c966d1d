/*
 * Declares Retrofit POST endpoints for binding and looking up invitations and for editing the user
 * profile. Each is a suspend call wrapped in BaseResponse. getMyInvitationInfo posts no body, and
 * editUserInfo takes a free-form string map, so one endpoint serves several field updates.
 */
package com.rallalor.business.user.setting.api

import com.rallalor.network.model.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface USettingApiService {

    @POST("business-learn-app/v2/api/invitation/bindInvitation")
    suspend fun bindInvitation(@Body req: BindInvitationReq): BaseResponse<Any>

    @POST("business-learn-app/v2/api/invitation/getMyInvitationInfo")
    suspend fun getMyInvitationInfo(): BaseResponse<MyInvitationInfoResp>

    @POST("business-learn-app/v2/api/invitation/searchInvitation")
    suspend fun searchInvitation(@Body req: SearchInvitationReq): BaseResponse<MyInvitationInfoResp>

    @POST("business-learn-app/v2/api/user/edit")
    suspend fun editUserInfo(@Body params: Map<String, String>): BaseResponse<Any>

}
