/*
 * Parcelable wrapper for the level introductions list under the JSON key introduces.
 */
package com.rallalor.business.cmpublish.talentagent.level.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.rallalor.business.bcommon.entity.LevelIntroducesEntity

import kotlinx.parcelize.Parcelize

/**
 * A missing key leaves the list empty, while an explicit null sets it to null.
 */
@Parcelize
data class TalentAgentLevelIntroduces(
    @SerializedName("introduces") val introduces: List<LevelIntroducesEntity>? = emptyList(),
) : Parcelable
