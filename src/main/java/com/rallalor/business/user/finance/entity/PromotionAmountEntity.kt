/*
 * Describes one promotion order entry read from JSON by Gson, linking a user, shop and order with
 * its commission, as a Parcelable.
 */
package com.rallalor.business.user.finance.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field, amounts and times included, is a String that defaults to empty, so any numeric or
 * date parsing is left to callers. Because all parameters have defaults, Kotlin also generates a
 * parameterless constructor on the JVM.
 */
@Parcelize
data class PromotionAmountEntity(
    @SerializedName("bizUserId")
    val bizUserId: String = "",
    @SerializedName("commissionAmount")
    val commissionAmount: String = "",
    @SerializedName("createTime")
    val createTime: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("orderAmount")
    val orderAmount: String = "",
    @SerializedName("orderNo")
    val orderNo: String = "",
    @SerializedName("orderTime")
    val orderTime: String = "",
    @SerializedName("orderType")
    val orderType: String = "",
    @SerializedName("shopId")
    val shopId: String = "",
    @SerializedName("shopName")
    val shopName: String = "",
    @SerializedName("source")
    val source: String = "",
    @SerializedName("userId")
    val userId: String = "",
): Parcelable
