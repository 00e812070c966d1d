/*
 * Parcelable record of type and source strings plus amount, points, order amount and order number,
 * all nullable, with decimal figures as Double.
 */
package com.rallalor.business.user.msg.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProceedsInfo(
    val type: String?,
    val source: String?,
    val amount: Double?,
    val points: Double?,
    val orderAmount: Double?,
    val orderNumber: Int?
) : Parcelable
