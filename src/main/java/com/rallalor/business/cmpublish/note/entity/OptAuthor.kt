/*
 * Parcelable snapshot of the user behind an operation, with every field nullable so partial data
 * still constructs.
 */
package com.rallalor.business.cmpublish.note.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OptAuthor(
    val userId: Long?,
    val userName: String?,
    val userMobile: String?,
    val picFileId: Long?,
    val avatar: String?,
    val status: Int?,
    val isDaren: Boolean?,
    val roleLevel: Int?,
) : Parcelable
