package com.rallalor.business.cmpublish.note.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * One note card of the two-column note lists (my notes, a merchant's notes).
 * status: 1 under review, 2 published, 3 rejected.
 */
@Parcelize
data class WaterfallItem(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val coverImg: String? = null,
    val coverImgWidth: Int? = null,
    val coverImgHeight: Int? = null,
    val author: Author? = null,
    val likeCount: Int? = 0,
    val isLike: Boolean? = false,
    val status: Int? = null
) : Parcelable
