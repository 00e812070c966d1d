package com.rallalor.business.statistics.points.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 推广积分明细分页查询响应
 */
@Parcelize
data class PromotionPointsDetailResponse(
    val total: Int? = 0,
    val list: List<PromotionPointsDetailItem>? = emptyList(),
    val pageNum: Int? = 1,
    val pageSize: Int? = 20,
    val pages: Int? = 0
) : Parcelable
