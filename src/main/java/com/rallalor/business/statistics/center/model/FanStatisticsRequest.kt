package com.rallalor.business.statistics.center.model

/**
 * 粉丝统计请求
 *
 * @property startTime 开始时间
 * @property endTime 结束时间
 * @property timeType 时间类型
 */
data class FanStatisticsRequest(
    val startTime: Long? = null,
    val endTime: Long? = null,
    val timeType: TimeType = TimeType.SEVEN_DAYS
)
