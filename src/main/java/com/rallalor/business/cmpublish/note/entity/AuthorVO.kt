package com.rallalor.business.cmpublish.note.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 作者信息
 *
 */
@Parcelize
data class AuthorVO(
    val userId: Long?,
    val userName: String?,
    val userMobile: String?,
    val picFileId: Long?,
    val avatar: String?,
    val status: Int?,
    val isDaren: Boolean?,
) : Parcelable
