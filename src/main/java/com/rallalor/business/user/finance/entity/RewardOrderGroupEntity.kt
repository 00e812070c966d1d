package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 单笔订单对应的个体升级发展分时间次数统计
 */
@Parcelize
data class RewardOrderGroupEntity(
    @SerializedName("changeTime")
    val changeTime: String = "",
    @SerializedName("chiobean")
    val chiobean : String = "",
    @SerializedName("orderQty")
    val orderQty: Long = 0,
    @SerializedName("refundType")
    val refundType: Int = 0
) : Parcelable
