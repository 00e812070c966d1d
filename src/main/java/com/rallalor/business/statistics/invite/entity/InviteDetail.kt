package com.rallalor.business.statistics.invite.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 邀请详情数据实体
 */
@Parcelize
data class InviteDetail(
    val userId: String = "",
    val invitedUserName: String = "",
    val createTime: String = "",
    val avatar: String = ""
) : Parcelable
