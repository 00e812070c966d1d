/*
 * Wraps a status code, optional message and optional note data; the defaults give code 0 and null
 * elsewhere.
 */
package com.rallalor.business.statistics.center.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NoteDetailStatisticsResponse(
    val code: Int = 0,
    val message: String? = null,
    val data: NoteDetailStatisticsData? = null
) : Parcelable
