/*
 * Groups three order metrics, each defaulting to a fresh MetricItem.
 */
package com.rallalor.business.statistics.center.model

data class OrderData(
    val transactionAmount: MetricItem = MetricItem(),
    val orderQuantity: MetricItem = MetricItem(),
    val settlementCommission: MetricItem = MetricItem()
)
