/*
 * Parcelable wrapper for the rule introduction response: one nullable list of
 * LevelIntroducesEntity.
 */
package com.rallalor.business.cmpublish.talent.level.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.rallalor.business.bcommon.entity.LevelIntroducesEntity

import kotlinx.parcelize.Parcelize

@Parcelize
data class TalentLevelIntroduces(
    @SerializedName("introduces")
    val introduces: List<LevelIntroducesEntity>? = emptyList()
) : Parcelable {
    /**
     * Returns zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
