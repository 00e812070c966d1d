package com.rallalor.business.statistics.center.model

/**
 * Note statistics response model
 *
 */
data class NoteStatisticsResponse(
    val code: Int = 0,
    val message: String = "",
    val data: NoteStatisticsData? = null
)
