/*
 * Level description read by Gson, with a required title and an optional list of content lines,
 * parcelable.
 */
package com.rallalor.business.bcommon.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class LevelIntroducesEntity(
    @SerializedName("title")
    val title: String,
    @SerializedName("contents")
    val contents: List<String>?,
) : Parcelable
