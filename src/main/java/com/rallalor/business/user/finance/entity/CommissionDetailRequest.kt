/*
 * Carries the paging and time-range parameters for a commission detail query, under Gson keys that
 * match the property names, and is Parcelable.
 */
package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The two paging pairs have separate defaults: current/size are 0 and 31, pageIndex/pageSize are 0
 * and 20, and both times are empty.
 */
@Parcelize
data class CommissionDetailRequest(
    @SerializedName("current")
    val current: Int? = 0,
    @SerializedName("size")
    val size: Int? = 31,
    @SerializedName("pageIndex")
    val pageIndex: Int? = 0,
    @SerializedName("pageSize")
    val pageSize: Int? = 20,
    @SerializedName("startTime")
    val startTime: String = "",
    @SerializedName("endTime")
    val endTime: String = ""
): Parcelable
