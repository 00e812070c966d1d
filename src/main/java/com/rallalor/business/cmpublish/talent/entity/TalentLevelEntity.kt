package com.rallalor.business.cmpublish.talent.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * 达人等级
 *
 */
@Parcelize
data class TalentLevelEntity(
    @SerializedName("currentLevel")
    val currentLevel: Int? = 0, //当前等级
    @SerializedName("currentLevelName")
    val currentLevelName: String? = null,
    @SerializedName("nextLevel")
    val nextLevel: Int?,
    @SerializedName("nextLevelName")
    val nextLevelName: String? = null,
    @SerializedName("upgradeTip")
    val upgradeTip: String? = null,
    @SerializedName("progress") //达人等级进度
    val progress: Int? = 0
) : Parcelable
