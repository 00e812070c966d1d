/*
 * Parcelable author record; every field has a default except userId and userName.
 */
package com.rallalor.business.cmpublish.note.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Author(
    val avatar: String? = "",
    val isDaren: Boolean? = false,
    val status: Int? = 0,
    val userId: String?,
    val userName: String?
) : Parcelable
