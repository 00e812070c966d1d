/*
 * One named statistic with value and growth rate; positive by default.
 */
package com.rallalor.business.statistics.center.model

data class StatisticsItem(
    val name: String,
    val value: String,
    val growthRate: String,
    val isPositive: Boolean = true
)
