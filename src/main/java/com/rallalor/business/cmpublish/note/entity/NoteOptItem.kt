/*
 * Parcelable record of one operation: its author, a date string and an integer type.
 */
package com.rallalor.business.cmpublish.note.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NoteOptItem(
    val author: OptAuthor?,
    val optDate: String?,
    val optType: Int,
) : Parcelable
