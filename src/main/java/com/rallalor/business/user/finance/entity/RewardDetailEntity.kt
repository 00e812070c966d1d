package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 个体升级发展分奖励明细
 */
@Parcelize
data class RewardDetailEntity(
    @SerializedName("activityName")
    val activityName: List<String> = listOf(),
    @SerializedName("awardChiobean")
    val awardChiobean: String = "",
    @SerializedName("orderAmount")
    val orderAmount: Double? = 0.0,
    @SerializedName("orderCreateTime")
    val orderCreateTime: String = "",
    @SerializedName("orderNo")
    val orderNo: String = "",
    @SerializedName("orderPv")
    val orderPv: String = "",
    @SerializedName("shopName")
    val shopName: String = "",
    @SerializedName("totalChiobean")
    val totalChiobean: String = "",
    @SerializedName("refundType")
    val refundType: Int?,
    @SerializedName("refundAmount")
    val refundAmount: Double?,
    @SerializedName("refundPv")
    val refundPv: String?
): Parcelable
