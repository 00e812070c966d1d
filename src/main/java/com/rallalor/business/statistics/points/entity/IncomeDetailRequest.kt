/*
 * Request body for both income calls. The defaults ask for the first page of ten with userType 1.
 */
package com.rallalor.business.statistics.points.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncomeDetailRequest(

    val orderNo: String = "",

    val current: Int = 1,

    val size: Int = 10,

    val userType: Int = 1

) : Parcelable
