package com.rallalor.business.statistics.center.model

/**
 * 粉丝统计数据
 *
 * @property fanGrowth 新增粉丝数量
 * @property fanLoss 流失粉丝数量
 * @property timeRange 时间范围
 */
data class FanStatisticsData(
    val fanGrowth: Int = 0,
    val fanLoss: Int = 0,
    val timeRange: TimeSelectorData? = null
)
