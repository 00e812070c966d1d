/*
 * Request body for searchInvitation, holding only the invitation code to look up.
 */
package com.rallalor.business.user.setting.api

data class SearchInvitationReq(
    val invitationCode: String
)
