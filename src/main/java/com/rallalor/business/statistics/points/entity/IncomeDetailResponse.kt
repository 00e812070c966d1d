/*
 * Parcelable page of CommissionDetail items, with an optional OrderInfo summary.
 */
package com.rallalor.business.statistics.points.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable; the defaults give an empty list, page 1 and a page size of 10.
 */
@Parcelize
data class IncomeDetailResponse(
    val orderInfo: OrderInfo? = null,
    val list: List<CommissionDetail>? = listOf(),
    val total: Int? = 0,
    val pageNum: Int? = 1,
    val pageSize: Int? = 10,
    val pages: Int? = 0
) : Parcelable
