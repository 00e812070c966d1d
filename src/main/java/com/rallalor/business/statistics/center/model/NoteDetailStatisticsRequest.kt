/*
 * Names the note to query; timeRange is a string that defaults to "7" when omitted.
 */
package com.rallalor.business.statistics.center.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NoteDetailStatisticsRequest (
    val noteId: String,
    val timeRange: String = "7"
) : Parcelable
