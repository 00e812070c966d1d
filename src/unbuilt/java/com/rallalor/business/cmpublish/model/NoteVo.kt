/*
 * Pairs an author with an info object, either of which may be null, as a Parcelable whose code
 * Parcelize generates.
 */
package com.rallalor.business.cmpublish.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoteVo(
    val author: NoteAuthor?,
    val infoVo: NoteInfo?
) : Parcelable
