/*
 * Holds a note's shown content and engagement counters as a Parcelable value.
 */
package com.rallalor.business.cmpublish.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Counters and flags default to 0 and false only when omitted, and an explicit null still passes
 * through, so readers must handle null.
 */
@Parcelize
data class NoteInfo(
    val avatar: String?,
    val title: String?,
    val content: String?,
    val resources: List<BannerInfo>?,
    val likeCount: Int? = 0,
    val collectCount:Int? = 0,
    val commentCount:Int? = 0,
    val isLike:Boolean? = false,
    val isCollect: Boolean? = false
) : Parcelable
