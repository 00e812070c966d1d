package com.rallalor.business.statistics.points.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description：Promotion points details 積分明細
 */
@Parcelize
data class CommissionDetail(

    /**
     * Details id
     **/
    val id: String? = "",

    /**
     * Modified time
     **/
    val changeTime: String? = "",

    /**
     * Points
     **/
    val chiobean: Int? = 0,


) : Parcelable
