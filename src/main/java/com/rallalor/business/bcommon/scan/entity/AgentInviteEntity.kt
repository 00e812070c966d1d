package com.rallalor.business.bcommon.scan.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 二维码中的代理邀请信息
 *
 */
@Parcelize
data class AgentInviteEntity(
    @SerializedName(value = "agentNickName", alternate = ["nickName"]) val agentNickName: String? = null,
    @SerializedName(value = "agentAvatar", alternate = ["avatar"]) val agentAvatar: String? = null,
    @SerializedName(value = "agentCode", alternate = ["invitationCode"]) val agentCode: String? = null,
    @SerializedName(value = "invitationQrCode") val invitationQrCode: String? = null
) : Parcelable
