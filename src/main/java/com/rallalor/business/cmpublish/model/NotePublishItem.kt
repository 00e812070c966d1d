/*
 * Declares an empty sealed Parcelable root, so every subclass must live in this package and
 * module.
 */
package com.rallalor.business.cmpublish.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class NotePublishItem : Parcelable {

}
