/*
 * Describes a single payment record read from JSON by Gson and passed between Android components
 * as a Parcelable.
 */
package com.rallalor.business.user.finance.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The status code and its text arrive as separate fields. statusDesc has no default, so Kotlin
 * callers must always pass it, and amount may be null.
 */
@Parcelize
data class PaymentRecord(
    @SerializedName("recordId")
    val recordId: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("cardNo")
    val cardNo: String = "",
    @SerializedName("paymentTime")
    val paymentTime: String = "",
    @SerializedName("amount")
    val amount: Double? = 0.00,
    @SerializedName("settlementDate")
    val settlementDate: String = "",
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("statusDesc")
    val statusDesc: String?
): Parcelable
