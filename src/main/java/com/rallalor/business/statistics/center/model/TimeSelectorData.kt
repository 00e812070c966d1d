package com.rallalor.business.statistics.center.model

/**
 * Time selector data model
 *
 */
data class TimeSelectorData(
    val startTime: Long? = null,
    val endTime: Long? = null,
    val timeType: TimeType = TimeType.ALL,
    val displayText: String? = null
)
