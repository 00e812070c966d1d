/*
 * Carries the data for a full finance submission, with fixed Gson keys and Parcelable support for
 * passing it between Android components.
 */
package com.rallalor.business.user.finance.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so an empty instance can be built and then copied with values.
 */
@Parcelize
data class SubmitRequest(
    @SerializedName("fullName")
    val fullName: String = "",
    @SerializedName("idCardNo")
    val idCardNo: String = "",
    @SerializedName("idCardFrontImageUrl")
    val idCardFrontImageUrl: String = "",
    @SerializedName("idCardBackImageUrl")
    val idCardBackImageUrl: String = "",
    @SerializedName("cardNo")
    val cardNo: String = "",
    @SerializedName("phoneNumber")
    val phoneNumber: String = "",
    @SerializedName("agree")
    val agree: Boolean = false
) : Parcelable
