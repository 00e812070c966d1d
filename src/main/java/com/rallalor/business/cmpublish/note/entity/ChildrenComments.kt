package com.rallalor.business.cmpublish.note.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 子评论模型
 *
 */
@Parcelize
data class ChildrenComments(
    val list: List<SubCommentItem>?,
    val total: Int?
) : Parcelable
