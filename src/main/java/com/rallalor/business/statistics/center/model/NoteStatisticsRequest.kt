package com.rallalor.business.statistics.center.model

/**
 * Note statistics request model
 *
 */
data class NoteStatisticsRequest(
    val startTime: Long? = null,
    val endTime: Long? = null,
    val timeType: TimeType = TimeType.SEVEN_DAYS,
    val page: Int = 1,
    val pageSize: Int = 20
)
