package com.rallalor.business.statistics.invite.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 邀请数据概览实体
 */
@Parcelize
data class InviteOverview(
    val totalNum: String = "0",
    val todayNum: Int = 0,
    val yesterdayNum: Int = 0,
    val invitationCode: String = ""
) : Parcelable
