package com.rallalor.business.statistics.center.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Order detail data class
 */
@Parcelize
data class OrderDetailData(
    val transactionAmount: String = "0",
    val orderQuantity: String = "0"
) : Parcelable
