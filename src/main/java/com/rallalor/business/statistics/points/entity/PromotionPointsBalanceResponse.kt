/*
 * Parcelable wrapper for a single nullable balance, defaulting to zero.
 */
package com.rallalor.business.statistics.points.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionPointsBalanceResponse(
    val balance: Double? = 0.00
) : Parcelable
