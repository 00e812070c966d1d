/*
 * Turns single-purpose calls into USettingApiService requests and returns each API response
 * unchanged.
 */
package com.rallalor.business.user.setting.api

import com.rallalor.base.ui.repository.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class USettingRepository @Inject constructor(private val mApi: USettingApiService) : BaseRepository() {

    /**
     * Each profile update puts only its own keys in the map, so no other fields are sent.
     */
    suspend fun updateNickname(nickName: String) = mApi.editUserInfo(mapOf("nickName" to nickName))

    suspend fun updateGender(gender: String) = mApi.editUserInfo(mapOf("sex" to gender))

    /**
     * The file id and URL go together in one edit call.
     */
    suspend fun updateAvatar(picFileId: String, picUrl: String) = mApi.editUserInfo(mapOf("picFileId" to picFileId, "picUrl" to picUrl))

    suspend fun bindInvitation(code: String, userId: String) = mApi.bindInvitation(BindInvitationReq(code, userId))

    suspend fun searchInvitation(code: String) = mApi.searchInvitation(SearchInvitationReq(code))

    suspend fun getMyInvitationInfo() = mApi.getMyInvitationInfo()
}
