/*
 * Carries an identity-card side and image URL as a Gson-serialized, Parcelable request body.
 */
package com.rallalor.business.user.finance.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class IdCardCheckRequest(
    @SerializedName("side") val side: String = "",
    @SerializedName("imageUrl") val imageUrl: String = ""
) : Parcelable
