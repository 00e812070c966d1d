/*
 * Holds a note author's profile as a Parcelable value; every field is nullable and has no default,
 * so each constructor call must pass all eight.
 */
package com.rallalor.business.cmpublish.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NoteAuthor(
    val avatar: String?,
    val isDaren: Boolean?,
    val interrelated: Boolean?,
    val isFollow: Boolean?,
    val status: Int?,
    val userId: String?,
    val userName: String?,
    val userMobile: String?
):Parcelable
