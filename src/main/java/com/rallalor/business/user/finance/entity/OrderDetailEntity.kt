/*
 * Models one order's details for Gson mapping and parcelling: activity names, amount, shop and
 * time strings, plus optional refund data.
 */
package com.rallalor.business.user.finance.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The three refund fields have no defaults, so Kotlin callers must always pass them, even as null;
 * the rest default to empty values or 0.0.
 */
@Parcelize
data class OrderDetailEntity(
    @SerializedName("activityName") val activityName: List<String> = listOf(),
    @SerializedName("awardChiobean") val awardChiobean: String = "",
    @SerializedName("orderAmount") val orderAmount: Double? = 0.0,
    @SerializedName("orderCreateTime") val orderCreateTime: String = "",
    @SerializedName("orderNo") val orderNo: String = "",
    @SerializedName("orderPv") val orderPv: String = "",
    @SerializedName("shopName") val shopName: String = "",
    @SerializedName("refundType") val refundType: Int?,
    @SerializedName("refundAmount") val refundAmount: Double?,
    @SerializedName("refundPv") val refundPv: String?
): Parcelable{
}
