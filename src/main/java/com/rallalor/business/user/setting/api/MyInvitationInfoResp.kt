/*
 * Response model shared by getMyInvitationInfo and searchInvitation. Every field is nullable, so
 * callers must handle each value being missing.
 */
package com.rallalor.business.user.setting.api

data class MyInvitationInfoResp(
    val id: Long?,
    val myInvitationCode: String?,
    val myRegisterTime: String?,
    val invitationPic: String?,
    val invitationNickName: String?,
    val invitationMobile: String?,
    val invitationUserId: String?,
    val isExistInvitation: Boolean?,
    val parentType: Int?,
    val originType: Int?,
    val fansUserId: String?,
    val status: Int?
)
