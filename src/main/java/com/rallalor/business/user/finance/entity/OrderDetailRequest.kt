/*
 * Builds an order query for Gson serialization, holding an order number, start and end time
 * strings, and the current and size fields.
 */
package com.rallalor.business.user.finance.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Unless overridden, current is 0 and size is 31.
 */
@Parcelize
data class OrderDetailRequest(
    @SerializedName("current") val current: Int = 0,
    @SerializedName("orderNo") val orderNo: String = "",
    @SerializedName("endTime") val endTime: String = "",
    @SerializedName("size") val size: Int = 31,
    @SerializedName("startTime") val startTime: String = ""
) : Parcelable
