package com.rallalor.business.statistics.center.model

/**
 * 指标数据项
 *
 * @property value 指标值
 * @property changeRate 变化百分比
 * @property isPositive 是否为正向变化（true: 增长，false: 下降）
 */
data class MetricItem(
    val value: String = "0",
    val changeRate: String = "0%",
    val isPositive: Boolean = true
)
