/*
 * Holds one day's commission summary row: the award amount, its date and its order count.
 */
package com.rallalor.business.user.finance.entity

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * `awardChiobean` is kept as a String, not a number, so callers must parse it themselves before
 * doing any arithmetic.
 */
@Parcelize
data class CommissionDetailEntity(
    @SerializedName("awardChiobean")
    val awardChiobean: String = "", // 奖励橙豆
    @SerializedName("awardDate")
    val awardDate: String = "", // 日期
    @SerializedName("orderQty")
    val orderQty: Int = 0 // 订单数量
) : Parcelable
