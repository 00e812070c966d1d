/*
 * Paged query for reward order groups; Gson names its fields current, orderNo and size in JSON,
 * and each has a default value.
 */
package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardOrderGroupRequest(
    @SerializedName("current")
    val current: Int = 0,
    @SerializedName("orderNo")
    val orderNo: String = "",
    @SerializedName("size")
    val size: Int = 0 //每页数量
) : Parcelable
