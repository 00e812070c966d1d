/*
 * Parcelable order summary nested inside IncomeDetailResponse.
 */
package com.rallalor.business.statistics.points.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The last four fields have no defaults and must be passed, even as null; earlier fields default
 * to null, empty or zero.
 */
@Parcelize
data class OrderInfo(
    val activityName: List<String>? = null,
    val awardChiobean: String? = "",
    val finish: Boolean? = false,
    val orderAmount: Double? = 0.00,
    val orderCreateTime: String?,
    val orderNo: String?,
    val orderPv: String?,
    val shopName: String?
) : Parcelable
