package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 结算记录请求
 */
@Parcelize
data class SettlementRecordRequest(
    /** 支付时间开始 */
    @SerializedName("paymentTimeStart")
    val paymentTimeStart: String = "",

    /** 支付时间结束 */
    @SerializedName("paymentTimeEnd")
    val paymentTimeEnd: String = "",

    /** 页码 */
    @SerializedName("pageIndex")
    val pageIndex: Int = 1,

    /** 每页数量 */
    @SerializedName("pageSize")
    val pageSize: Int = 20
) : Parcelable
