package com.rallalor.business.statistics.invite.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 分页响应实体
 */
@Parcelize
data class InviteDetailResponse(
    val list: List<InviteDetail> = emptyList(),
    val total: Int = 0,
    val pageNum: Int = 1,
    val pageSize: Int = 20
) : Parcelable
