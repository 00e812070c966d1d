/*
 * Groups four optional statistics sections for one note; each defaults to null, and @Parcelize
 * generates the Parcelable code.
 */
package com.rallalor.business.statistics.center.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NoteDetailStatisticsData(
    val contentPreview: ContentPreview? = null,
    val coreDataOverview: CoreDataOverview? = null,
    val dataFunnelAnalysis: DataFunnelAnalysis? = null,
    val trafficSource: TrafficSource? = null
) : Parcelable
