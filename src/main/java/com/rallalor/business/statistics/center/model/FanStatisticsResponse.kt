package com.rallalor.business.statistics.center.model

/**
 * 粉丝统计响应
 *
 * @property code 状态码
 * @property message 响应消息
 * @property data 粉丝统计数据
 */
data class FanStatisticsResponse(
    val code: Int = 0,
    val message: String = "",
    val data: FanStatisticsData? = null
)
