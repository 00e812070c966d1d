/*
 * Request body for bindInvitation, holding an invitation code and a user id.
 */
package com.rallalor.business.user.setting.api

data class BindInvitationReq(
    val invitationCode: String,
    val invitationUserId: String
)
