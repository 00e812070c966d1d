/*
 * Parcelable Gson model for one task toward the next level: its name, required and finished
 * counts, and a jump target string.
 */
package com.rallalor.business.cmpublish.talent.level.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * jumpPage has no default, so no no-arg constructor exists and Gson leaves absent fields null
 * instead of these defaults.
 */
@Parcelize
data class NextLevelTaskEntity(
    @SerializedName("taskName")
    val taskName: String? = "",
    @SerializedName("taskNumber")
    val taskNumber: Int? = 0,
    @SerializedName("finishedTaskNumber")
    val finishedTaskNumber: Int? = 0,
    @SerializedName("jumpPage")
    val jumpPage: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
