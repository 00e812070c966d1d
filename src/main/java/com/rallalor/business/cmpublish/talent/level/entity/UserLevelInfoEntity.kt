/*
 * Parcelable model holding one nullable list of introduction strings, read from the "introduces"
 * key.
 */
package com.rallalor.business.cmpublish.talent.level.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserLevelInfoEntity(
    @SerializedName("introduces")
    val introduces: List<String>? = emptyList(),
) : Parcelable {
    /**
     * Returns zero since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
