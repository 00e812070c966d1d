/*
 * Describes an identity-card check result for Gson and parcels: side and image URL are mutable
 * here, while full name and card number are nullable.
 */
package com.rallalor.business.user.finance.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class IdCardCheckResponse(
    @SerializedName("side") var side: String = "",
    @SerializedName("imageUrl") var imageUrl: String = "",
    @SerializedName("fullName") val fullName: String? = "",
    @SerializedName("idCardNo") val idCardNo: String? = ""
) : Parcelable
