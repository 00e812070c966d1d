/*
 * Holds a bind result code and optional tips text, read by Gson from JSON keys result and tips.
 */
package com.rallalor.business.bcommon.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AgentBindEntity(
    @SerializedName("result")
    val result: Int,
    @SerializedName("tips")
    val tips: String?
) : Parcelable
