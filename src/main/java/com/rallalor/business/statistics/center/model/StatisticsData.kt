/*
 * Pairs optional note and order data; either part may be null.
 */
package com.rallalor.business.statistics.center.model

data class StatisticsData(
    val noteData: NoteData? = null,
    val orderData: OrderData? = null
)
